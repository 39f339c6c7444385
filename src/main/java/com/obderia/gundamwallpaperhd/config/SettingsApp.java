/*
 * Mutable static strings for app-wide switches defaulting to "0", plus a bundled privacy policy
 * asset path and a store link.
 */
package com.obderia.gundamwallpaperhd.config;

public class SettingsApp {
    public static String STATUS_APP = "0";
    public static String ON_OFF_MORE_APP = "0";
    public static String ON_OFF_CATEGORY = "0";
    public static String RANDOM = "0";
    public static String LINK_PRIVACY_POLICY = "file:///android_asset/privacy_policy.html";
    public static String LINK_REDIRECT = "https://play.google.com/store/apps/";
}
