/*
 * Taps rows of the wallpaper list and follows what happens: plain opens that count toward the ad
 * interval, the ad dialog once that interval is reached, and unlocking a locked wallpaper with
 * enough or too few coins. TestApp.start resets SettingsAd.COUNTER to 0 and COINS to 300 first, so
 * each test starts from the same counter.
 */
package com.obderia.gundamwallpaperhd;

import static com.obderia.gundamwallpaperhd.TestApp.next;
import static com.obderia.gundamwallpaperhd.Start.row;
import static com.obderia.gundamwallpaperhd.TestApp.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obderia.gundamwallpaperhd.config.SettingsAd;
import com.obderia.gundamwallpaperhd.config.Utils;
import com.obderia.gundamwallpaperhd.fragment.CoinsFragment;
import com.obderia.gundamwallpaperhd.main.DetailWallpaper;
import com.obderia.gundamwallpaperhd.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListTest {

    /**
     * Clicks the card view of the row at the given position, which is what opens or unlocks a
     * wallpaper.
     */
    private static void tap(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.cdWall).performClick();
    }

    @Test
    public void everyThirdOpenGoesThroughTheAdDialog() throws Exception {
        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.recWall);
        // Each of the first INTERVAL opens starts DetailWallpaper directly with the tapped
        // position and raises COUNTER by one, ending at INTERVAL.
        for (int open = 1; open <= SettingsAd.INTERVAL; open++) {
            tap(list, 3);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(DetailWallpaper.class.getName(), intent.getComponent().getClassName());
            assertEquals(3, intent.getIntExtra("position", -1));
            assertEquals(open, SettingsAd.COUNTER);
        }
        // Opening also stores the tapped wallpaper's title; position 3 in the sample data is
        // "Ocean Deep".
        assertEquals("Ocean Deep", Utils.NAME_WALL);

        // The open after INTERVAL shows the ad dialog instead, resets COUNTER to 0 and starts no
        // activity yet.
        tap(list, 0);
        Dialog ads = ShadowDialog.getLatestDialog();
        assertTrue(ads.isShowing());
        View content = ((ViewGroup) ads.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(main.getString(R.string.show_ads), ((TextView) content).getText().toString());
        assertEquals(0, SettingsAd.COUNTER);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Running the main looper two seconds ahead closes the dialog, and only then does
        // DetailWallpaper start for position 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ads.isShowing());
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void unlockingWithEnoughCoinsSavesItAndOpensTheWallpaper() throws Exception {
        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.recWall);
        // Row 1 is locked, so the tap shows the unlock dialog rather than opening the wallpaper.
        tap(list, 1);
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.tbRate).performClick();

        assertFalse(unlock.isShowing());
        // A successful unlock stores false under "LOCK2", leaves a balance of 250 under "id" in
        // "Settings", and opens position 1.
        assertFalse(main.getSharedPreferences("LOCK2", Context.MODE_PRIVATE).getBoolean("LOCK2", true));
        assertEquals(250, main.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", 0));
        assertEquals(1, next(main, DetailWallpaper.class).getIntent().getIntExtra("position", -1));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.layLock).getVisibility());
        // An open through unlocking does not count toward the ad interval, so COUNTER stays 0.
        assertEquals(0, SettingsAd.COUNTER);
    }

    @Test
    public void tooFewCoinsShowTheCoinsScreenAndBackReturnsToTheWallpapers() throws Exception {
        MainActivity main = start();
        // A balance of 40 is written before the tap, which is too little to unlock row 4.
        main.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", 40).commit();
        RecyclerView list = main.findViewById(R.id.recWall);
        tap(list, 4);
        ShadowDialog.getLatestDialog().findViewById(R.id.tbRate).performClick();
        // Idling the main looper lets the pending fragment transaction and toast land before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(main.getString(R.string.no_coins), ShadowToast.getTextOfLatestToast());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof CoinsFragment);
        // The coins screen fills frame_container and hides the bottom bar; the row stays locked
        // and no wallpaper opens.
        assertEquals(View.GONE, MainActivity.animatedBottomBar.getVisibility());
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.layLock).getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Back removes the coins fragment, shows the bottom bar again and leaves all six
        // wallpapers listed.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frame_container));
        assertEquals(View.VISIBLE, MainActivity.animatedBottomBar.getVisibility());
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
