/*
 * Drives MainActivity under Robolectric on the sample data that TestApp.start loads. It checks
 * what the wallpaper list shows at start, on each bottom-bar tab, while searching, and when the
 * data URL cannot be reached. Each test reads the RecyclerView's adapter count and the row views
 * that row returns, so the checks follow what is on screen.
 */
package com.obderia.gundamwallpaperhd;

import static com.obderia.gundamwallpaperhd.Start.row;
import static com.obderia.gundamwallpaperhd.TestApp.filterOffTheMainThread;
import static com.obderia.gundamwallpaperhd.TestApp.search;
import static com.obderia.gundamwallpaperhd.TestApp.start;
import static com.obderia.gundamwallpaperhd.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.obderia.gundamwallpaperhd.adapter.WallpaperAdapter;
import com.obderia.gundamwallpaperhd.config.SettingsAd;
import com.obderia.gundamwallpaperhd.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import dataserver.DataServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads the displayed text of the TextView with the given id inside one row; the cast fails if
     * that id is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheWallpapersWithTheirLocks() throws Exception {
        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.recWall);
        // The sample data gives six wallpapers; row 0 has its lock layer gone while row 1 shows
        // it, so the lock is decided per item.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Crimson Sky", text(row(list, 0), R.id.txtWall));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.layLock).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.layLock).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.noData).getVisibility());
    }

    @Test
    public void eachTabShowsItsList() throws Exception {
        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.recWall);
        // Switching tabs refills the same RecyclerView, so the adapter count now reflects the
        // category list of two.
        MainActivity.animatedBottomBar.selectTabById(R.id.menu_category, false);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Cool", text(row(list, 1), R.id.txtApp));

        MainActivity.animatedBottomBar.selectTabById(R.id.nav_download, false);
        // With nothing in the download folder yet, the empty-state view is shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noData).getVisibility());
        // Puts one image into MainActivity.dir under a wallpaper's name; the download tab picks it
        // up only when selected again, hence the hop to the more tab and back.
        Files.copy(Paths.get("stubs/data/images/ocean.png"), new File(MainActivity.dir, "Ocean Deep.jpg").toPath());
        MainActivity.animatedBottomBar.selectTabById(R.id.menu_more, false);
        MainActivity.animatedBottomBar.selectTabById(R.id.nav_download, false);
        assertEquals(1, list.getAdapter().getItemCount());

        MainActivity.animatedBottomBar.selectTabById(R.id.menu_more, false);
        assertEquals(2, list.getAdapter().getItemCount());
        View app = row(list, 1);
        assertEquals("Pixel Notes", text(app, R.id.txtWall));
        // Tapping an app row starts an ACTION_VIEW intent whose data is that app's link.
        app.findViewById(R.id.linearLayout).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://apps.example/pixel-notes", opened.getDataString());
    }

    @Test
    public void searchKeepsTitlesOrCategoriesAndClearingRestoresAll() throws Exception {
        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.recWall);
        SearchView search = search(main);
        // Runs only the background half of the filter; the count is still six afterwards, so that
        // half alone does not change what the adapter shows.
        filterOffTheMainThread(((WallpaperAdapter) list.getAdapter()).getFilter(), "ocean");
        assertEquals(6, list.getAdapter().getItemCount());
        search.setQuery("ocean", false);
        // The query filters asynchronously, so the test polls until a single row is left.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Ocean Deep", text(row(list, 0), R.id.txtWall));
        search.setQuery("warm", false);
        // Three of the six items match "warm", and an empty query brings all six back.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        search.setQuery("", false);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
    }

    @Test
    public void aServerThatIsDownLeavesTheAppUpWithNoData() throws Exception {
        // The server is started only to obtain a loopback URL and is then stopped, so the data
        // request goes to a port with nothing listening.
        DataServer down = new DataServer(Paths.get("stubs/data"));
        SettingsAd.URL_DATA = down.url("data.json");
        down.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pause gives the failing background load time to finish; waitFor with an already true
        // condition still passes once through Start.waitFor before the checks.
        Thread.sleep(500);
        waitFor(() -> true);
        // A failed load leaves an empty list with the no-data view shown instead of crashing.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recWall)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.noData).getVisibility());
    }
}
