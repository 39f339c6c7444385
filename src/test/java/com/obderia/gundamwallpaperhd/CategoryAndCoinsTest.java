/*
 * Drives the category screen and the coins flow against the sample data served to the app.
 * openCategory goes from the main screen's categories tab into one category. The first test checks
 * that category's grid and its search. The second has a category wallpaper refuse a balance of 30
 * coins, then follows on to the coins screen, where a video adds to that balance.
 */
package com.obderia.gundamwallpaperhd;

import static com.obderia.gundamwallpaperhd.TestApp.filterOffTheMainThread;
import static com.obderia.gundamwallpaperhd.TestApp.next;
import static com.obderia.gundamwallpaperhd.Start.row;
import static com.obderia.gundamwallpaperhd.TestApp.search;
import static com.obderia.gundamwallpaperhd.TestApp.start;
import static com.obderia.gundamwallpaperhd.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obderia.gundamwallpaperhd.adapter.CategoryAdapter;
import com.obderia.gundamwallpaperhd.adapter.WallpaperCategoryAdapter;
import com.obderia.gundamwallpaperhd.main.CategoryActivity;
import com.obderia.gundamwallpaperhd.main.CoinActivity;
import com.obderia.gundamwallpaperhd.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryAndCoinsTest {

    /** The category grid of the category at position in the categories tab. */
    static CategoryActivity openCategory(MainActivity main, int position) {
        // Switching tabs first makes recWall hold the categories before the row is bound.
        MainActivity.animatedBottomBar.selectTabById(R.id.menu_category, false);
        row(main.findViewById(R.id.recWall), position).findViewById(R.id.cdClick).performClick();
        return next(main, CategoryActivity.class);
    }

    @Test
    public void aCategoryShowsOnlyItsWallpapersAndItsSearchFiltersThem() throws Exception {
        CategoryActivity category = openCategory(start(), 1);
        assertEquals("Cool", CategoryAdapter.namecategory);
        // The position extra is the tapped row's index in the categories list, here 1.
        assertEquals(1, category.getIntent().getIntExtra("position", -1));
        assertEquals("Cool", category.getTitle().toString());
        RecyclerView list = category.findViewById(R.id.recWall);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Mint Forest", ((TextView) row(list, 1).findViewById(R.id.txtWall)).getText().toString());

        // A filter run off the main thread leaves what the grid shows unchanged; the count is
        // still 3.
        filterOffTheMainThread(((WallpaperCategoryAdapter) list.getAdapter()).getFilter(), "night");
        assertEquals(3, list.getAdapter().getItemCount());
        // Typing in the toolbar search reaches the grid's filter through the listener that
        // MainActivity.addSearch set; the results arrive later, hence the wait.
        search(category).setQuery("night", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Violet Night", ((TextView) row(list, 0).findViewById(R.id.txtWall)).getText().toString());
        // An empty query brings back all three wallpapers.
        search(category).setQuery("", false);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void tooFewCoinsInACategoryOpenTheCoinsScreenWhereAVideoEarnsCoins() throws Exception {
        MainActivity main = start();
        // commit, unlike apply, writes before it returns, so CoinsFragment reads 30 when it opens.
        main.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", 30).commit();
        CategoryActivity category = openCategory(main, 0);
        row(category.findViewById(R.id.recWall), 1).findViewById(R.id.cdWall).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tbRate).performClick();
        assertEquals(category.getString(R.string.no_coins), ShadowToast.getTextOfLatestToast());

        CoinActivity coins = next(category, CoinActivity.class);
        // Lets the fragment transaction committed in CoinActivity.onCreate run, so txtCoins exists
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView balance = coins.findViewById(R.id.txtCoins);
        assertEquals("30", balance.getText().toString());
        coins.findViewById(R.id.tbGetcoin).performClick();
        // 30 plus the reward gives 130, so the reward here is 100; the same count is saved under
        // Settings/id.
        assertEquals("130", balance.getText().toString());
        assertEquals(130, coins.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", 0));
    }
}
