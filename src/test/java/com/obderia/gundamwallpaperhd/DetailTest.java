/*
 * Runs the detail screens' actions against the sample data: saving a wallpaper to
 * MainActivity.dir, setting it as the home screen, the lock screen or both, and toggling the
 * favorite. The helpers reach a detail screen the way a user would, from a file put in the
 * downloads tab or from a category grid. They wait for its image before acting, because an image
 * that never loaded can be neither saved nor set. Robolectric's shadows record toasts, dialogs,
 * stopped services and wallpaper bitmaps, so each step is checked by the toast it leaves and the
 * state it changes.
 */
package com.obderia.gundamwallpaperhd;

import static com.obderia.gundamwallpaperhd.TestApp.next;
import static com.obderia.gundamwallpaperhd.Start.row;
import static com.obderia.gundamwallpaperhd.TestApp.search;
import static com.obderia.gundamwallpaperhd.TestApp.start;
import static com.obderia.gundamwallpaperhd.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obderia.gundamwallpaperhd.adapter.WallpaperAdapter;
import com.obderia.gundamwallpaperhd.config.SharedPreference;
import com.obderia.gundamwallpaperhd.config.Utils;
import com.obderia.gundamwallpaperhd.dynamic.DynamicService;
import com.obderia.gundamwallpaperhd.main.CategoryActivity;
import com.obderia.gundamwallpaperhd.main.DetailDownloadWallpaper;
import com.obderia.gundamwallpaperhd.main.DetailWallpaper;
import com.obderia.gundamwallpaperhd.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /** The detail of a file in the downloads tab, once its image has loaded. */
    private static DetailDownloadWallpaper openDownload(MainActivity main) throws Exception {
        // The downloads tab lists whatever files are in dir, so copying one in gives it a single
        // row; the bytes are a PNG under a .jpg name.
        File file = new File(MainActivity.dir, "Ocean Deep.jpg");
        Files.copy(Paths.get("stubs/data/images/ocean.png"), file.toPath());
        MainActivity.animatedBottomBar.selectTabById(R.id.nav_download, false);
        row(main.findViewById(R.id.recWall), 0).findViewById(R.id.imgWall).performClick();
        // Tapping a download hands its full path to the detail screen through this static field.
        assertEquals(file.getPath(), Utils.NAME_WALL_DOWNLOAD);
        return loaded(next(main, DetailDownloadWallpaper.class));
    }

    private static <T extends DetailDownloadWallpaper> T loaded(T detail) throws InterruptedException {
        ImageView image = detail.findViewById(R.id.imgDetailWall);
        // The image arrives after the screen opens, so the wait ends once the ImageView has a
        // drawable.
        waitFor(() -> image.getDrawable() != null);
        return detail;
    }

    /** Chooses a radio button in the set-wallpaper sheet opened by opener, and applies it. */
    private static void setWallpaper(DetailDownloadWallpaper detail, int opener, int choice) {
        detail.findViewById(opener).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RadioGroup group = sheet.findViewById(R.id.rdGrup);
        // -1 means no choice: checking and then clearing leaves the group with nothing selected,
        // and Apply answers that with the select toast.
        if (choice == -1) {
            group.check(R.id.rdScreen);
            group.clearCheck();
        } else {
            group.check(choice);
        }
        sheet.findViewById(R.id.tbApply).performClick();
        // The sheet closes after Apply in every case, even with no choice made.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aDownloadIsSavedOnceAndSetAsHomeLockOrBoth() throws Exception {
        MainActivity main = start();
        DetailDownloadWallpaper detail = openDownload(main);
        // The actions name the saved file after the wallpaper at index 1 of mFilteredList, not
        // after the copied file.
        String title = WallpaperAdapter.mFilteredList.get(1).getWall_title();
        detail.findViewById(R.id.layDownload).performClick();
        assertEquals("Saved successfully " + title, ShadowToast.getTextOfLatestToast());
        assertTrue(new File(MainActivity.dir, title + ".jpg").length() > 0);
        // A second save of the same title only reports that it is already downloaded.
        detail.findViewById(R.id.layDownload).performClick();
        assertEquals("Wallpapers " + title + " has been downloaded", ShadowToast.getTextOfLatestToast());

        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(detail));
        setWallpaper(detail, R.id.laySet, R.id.rdScreen);
        assertEquals("Wallpaper set Home Screen", ShadowToast.getTextOfLatestToast());
        // Home alone sets the system bitmap and leaves the lock one unset.
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        // Setting a static wallpaper also stops DynamicService and records dynamic as false; the
        // default of true in this read shows that false was written.
        assertEquals(DynamicService.class.getName(), shadowOf(detail).getNextStoppedService().getComponent().getClassName());
        assertFalse(detail.getSharedPreferences("dynamic", Context.MODE_PRIVATE).getBoolean("dynamic", true));

        setWallpaper(detail, R.id.imgSetWall, R.id.rdLock);
        assertEquals("Wallpaper set Lock Screen", ShadowToast.getTextOfLatestToast());
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));

        setWallpaper(detail, R.id.imgSetWall, R.id.rdscreenLock);
        assertEquals("Wallpaper set Lock & Home Screen", ShadowToast.getTextOfLatestToast());
        // With no radio button checked, nothing is applied and the select string is shown as a
        // toast.
        setWallpaper(detail, R.id.laySet, -1);
        assertEquals(detail.getString(R.string.select), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void belowApi24TheOneWallpaperIsSet() throws Exception {
        DetailDownloadWallpaper detail = openDownload(start());
        // SDK_INT drops to 23 only after the screen has opened, so only the set action runs below
        // API 24, and it still fills the system slot.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        setWallpaper(detail, R.id.laySet, R.id.rdScreen);
        assertEquals("Wallpaper set Home Screen", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void anImageThatDidNotLoadIsNeitherSavedNorSet() throws Exception {
        MainActivity main = start();
        File file = new File(MainActivity.dir, "Ocean Deep.jpg");
        Files.copy(Paths.get("stubs/data/images/ocean.png"), file.toPath());
        MainActivity.animatedBottomBar.selectTabById(R.id.nav_download, false);
        row(main.findViewById(R.id.recWall), 0).findViewById(R.id.imgWall).performClick();
        // Deleting the file after the tap but before the screen opens leaves its image nothing to
        // load, so loaded is not called here.
        file.delete();
        DetailDownloadWallpaper detail = next(main, DetailDownloadWallpaper.class);
        detail.findViewById(R.id.layDownload).performClick();
        assertEquals("Error saving wallpaper", ShadowToast.getTextOfLatestToast());
        // An empty dir shows that the failed save left no file behind.
        assertEquals(0, MainActivity.dir.listFiles().length);
        setWallpaper(detail, R.id.imgSetWall, R.id.rdLock);
        assertEquals("Error setting wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFavoriteIsToggledAndShownWhenTheScreenOpensAgain() throws Exception {
        DetailDownloadWallpaper detail = openDownload(start());
        ImageView heart = detail.findViewById(R.id.imgFav);
        // The heart's tag, gray or red, tells its state; nothing is stored as a favorite yet.
        assertEquals("gray", heart.getTag());
        detail.findViewById(R.id.layFav).performClick();
        // The favorite stored is the wallpaper at index 1 of mFilteredList, the same one the save
        // action uses.
        assertTrue(new SharedPreference().getFavorites(detail).contains(WallpaperAdapter.mFilteredList.get(1)));

        // A second screen built from the same intent reads the stored favorite, so its heart
        // starts red.
        DetailDownloadWallpaper again = Robolectric.buildActivity(DetailDownloadWallpaper.class, detail.getIntent()).setup().get();
        heart = again.findViewById(R.id.imgFav);
        assertEquals("red", heart.getTag());
        assertEquals(R.drawable.baseline_favorite_24, shadowOf(heart.getBackground()).getCreatedFromResId());
        again.findViewById(R.id.layFav).performClick();
        // Tapping again swaps in the white border drawable and empties the stored favorites.
        assertEquals(R.drawable.baseline_favorite_border_24_white, shadowOf(heart.getBackground()).getCreatedFromResId());
        assertTrue(new SharedPreference().getFavorites(again).isEmpty());
    }

    @Test
    public void aWallpaperFromACategoryShowsItsImageAndIsSavedToTheDownloads() throws Exception {
        MainActivity main = start();
        MainActivity.animatedBottomBar.selectTabById(R.id.menu_category, false);
        row(main.findViewById(R.id.recWall), 1).findViewById(R.id.cdClick).performClick();
        CategoryActivity cool = next(main, CategoryActivity.class);
        // Category 1 is Cool; its first wallpaper is the one whose image is ocean.png.
        row(cool.findViewById(R.id.recWall), 0).findViewById(R.id.cdWall).performClick();
        DetailWallpaper detail = loaded(next(cool, DetailWallpaper.class));
        // The tapped wallpaper's image URL reaches DetailWallpaper through Utils.IMAGE_WALL and
        // points at the sample data server.
        assertEquals(Start.server.url("images/ocean.png"), Utils.IMAGE_WALL);

        detail.findViewById(R.id.layDownload).performClick();
        assertEquals("Saved successfully Ocean Deep", ShadowToast.getTextOfLatestToast());
        // Selecting the downloads tab again lists dir afresh, now with the file the save just
        // wrote.
        MainActivity.animatedBottomBar.selectTabById(R.id.nav_download, false);
        RecyclerView downloads = main.findViewById(R.id.recWall);
        assertEquals(1, downloads.getAdapter().getItemCount());
        assertTrue(new File(MainActivity.dir, "Ocean Deep.jpg").exists());
    }

    @Test
    public void anotherTabClearsTheHomeSearchSoACategoryWallpaperIsSavedUnderItsOwnTitle() throws Exception {
        MainActivity main = start();
        // Filters the home list to its one ocean match; mFilteredList is the list that shrinks.
        search(main).setQuery("ocean", false);
        waitFor(() -> WallpaperAdapter.mFilteredList.size() == 1);
        // Leaving the wallpapers tab hides the search, clears its query and resets mFilteredList
        // to every wallpaper.
        MainActivity.animatedBottomBar.selectTabById(R.id.menu_category, false);
        assertFalse(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).isVisible());
        row(main.findViewById(R.id.recWall), 0).findViewById(R.id.cdClick).performClick();
        CategoryActivity warm = next(main, CategoryActivity.class);
        // Row 0 of the first category is Crimson Sky. If mFilteredList still held only the ocean
        // match, DetailWallpaper would not find Crimson Sky in it. The actions would then go by
        // the grid's position 0 in that one-entry list.
        row(warm.findViewById(R.id.recWall), 0).findViewById(R.id.cdWall).performClick();
        loaded(next(warm, DetailWallpaper.class)).findViewById(R.id.layDownload).performClick();
        assertEquals("Saved successfully Crimson Sky", ShadowToast.getTextOfLatestToast());
    }
}
