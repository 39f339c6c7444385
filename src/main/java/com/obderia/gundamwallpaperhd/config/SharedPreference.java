/*
 * Keeps a favourites list of Wallpaper objects as one Gson JSON array in the "PRODUCT_APP"
 * preferences file. Adding and removing read the whole list, change it in memory and rewrite it
 * through saveFavorites.
 */
package com.obderia.gundamwallpaperhd.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obderia.gundamwallpaperhd.model.Wallpaper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreference {

    public static final String PREFS_NAME = "PRODUCT_APP";
    public static final String FAVORITES = "WebList_Favorite";

    public void saveFavorites(Context context, List<Wallpaper> favorites) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        editor.putString(FAVORITES, jsonFavorites);

        // commit writes synchronously, so a getFavorites right after returns the new list.
        editor.commit();
    }

    public void addFavorite(Context context, Wallpaper product) {
        List<Wallpaper> favorites = getFavorites(context);
        if (favorites == null)
            favorites = new ArrayList<Wallpaper>();
        // No duplicate check is made, so a wallpaper already present is stored again.
        favorites.add(product);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, Wallpaper product) {
        ArrayList<Wallpaper> favorites = getFavorites(context);
        if (favorites != null) {
            // Removes the first element equal to product by Wallpaper.equals; with nothing stored
            // the call does nothing.
            favorites.remove(product);
            saveFavorites(context, favorites);
        }
    }

    public ArrayList<Wallpaper> getFavorites(Context context) {
        SharedPreferences settings;
        List<Wallpaper> favorites;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        // Returns null, not an empty list, when nothing has been saved yet.
        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();
            Wallpaper[] favoriteItems = gson.fromJson(jsonFavorites,
                    Wallpaper[].class);

            favorites = Arrays.asList(favoriteItems);
            // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList that add
            // and remove can change.
            favorites = new ArrayList<Wallpaper>(favorites);
        } else
            return null;

        return (ArrayList<Wallpaper>) favorites;
    }

}
