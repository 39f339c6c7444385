package com.obderia.gundamwallpaperhd.main;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.obderia.gundamwallpaperhd.adapter.WallpaperAdapter;
import com.obderia.gundamwallpaperhd.config.Utils;

/**
 * The detail of a wallpaper tapped in a list: DetailDownloadWallpaper's screen and actions, showing
 * the image at Utils.IMAGE_WALL.
 */
public class DetailWallpaper extends DetailDownloadWallpaper {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The actions find the wallpaper by position in WallpaperAdapter.mFilteredList, while a
        // category's grid gives its position in its own list.
        int index = WallpaperAdapter.mFilteredList.indexOf(Utils.WALLPAPER);
        if (index >= 0) {
            getIntent().putExtra("position", index);
        }
        super.onCreate(savedInstanceState);
        Glide.with(this).load(Utils.IMAGE_WALL).into(imgwall);
    }
}
