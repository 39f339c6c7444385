/*
 * Checks that SharedPreference keeps favorite wallpapers in the order added, returns them for a
 * context, and removes them by id. Wallpapers are built from JSON so that only the id and title
 * are set.
 */
package com.obderia.gundamwallpaperhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;
import com.obderia.gundamwallpaperhd.config.SharedPreference;
import com.obderia.gundamwallpaperhd.model.Wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceTest {

    /**
     * Builds a Wallpaper through Gson from a JSON object with the "id" and "wall_title" keys, the
     * same way parsed data would arrive.
     */
    private static Wallpaper wallpaper(String id, String title) {
        return new Gson().fromJson("{\"id\": \"" + id + "\", \"wall_title\": \"" + title + "\"}", Wallpaper.class);
    }

    @Test
    public void favoritesAreAddedReadBackAndRemovedById() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreference favorites = new SharedPreference();
        // Before any favorite is added, getFavorites returns null rather than an empty list.
        assertNull(favorites.getFavorites(context));

        favorites.addFavorite(context, wallpaper("1", "Crimson Sky"));
        favorites.addFavorite(context, wallpaper("4", "Ocean Deep"));
        List<Wallpaper> stored = favorites.getFavorites(context);
        assertEquals(2, stored.size());
        assertEquals("Ocean Deep", stored.get(1).getWall_title());

        // Removal matches on id alone: this copy has a different title yet still removes the item
        // with id 1.
        favorites.removeFavorite(context, wallpaper("1", "another title, same id"));
        stored = favorites.getFavorites(context);
        assertEquals(1, stored.size());
        // Wallpaper equality ignores the title, since a copy with id 4 and another title equals
        // the stored one.
        assertEquals(wallpaper("4", ""), stored.get(0));
    }
}
