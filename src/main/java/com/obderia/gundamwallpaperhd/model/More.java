package com.obderia.gundamwallpaperhd.model;

/**
 * One of the other apps of the data file, read by Gson under these field names.
 */
public class More {
    private String name_app;
    private String image_url;
    private String app_url;

    public String getName_app() {
        return name_app;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getApp_url() {
        return app_url;
    }
}
