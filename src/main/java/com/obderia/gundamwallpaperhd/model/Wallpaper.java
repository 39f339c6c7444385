package com.obderia.gundamwallpaperhd.model;

import java.util.Objects;

/**
 * One wallpaper of the data file, read by Gson under these field names. Two wallpapers are equal
 * when their ids are, so favorites read back from JSON match the listed ones.
 */
public class Wallpaper {
    private String id;
    private String wall_title;
    private String wall_url;
    private String cat_name;
    public boolean lock;

    public String getId() {
        return id;
    }

    public String getWall_title() {
        return wall_title;
    }

    public String getWall_url() {
        return wall_url;
    }

    public String getCat_name() {
        return cat_name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Wallpaper && Objects.equals(id, ((Wallpaper) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
