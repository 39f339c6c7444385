package com.obderia.gundamwallpaperhd.model;

/**
 * One category of the data file, read by Gson under these field names.
 */
public class Category {
    private String name_cat;
    private String image_url;

    public String getName_cat() {
        return name_cat;
    }

    public String getImage_url() {
        return image_url;
    }
}
