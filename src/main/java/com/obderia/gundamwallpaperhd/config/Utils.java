package com.obderia.gundamwallpaperhd.config;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obderia.gundamwallpaperhd.model.Wallpaper;

/**
 * What the lists hand to the screens they open, and the interstitial ad shown after the ad dialog.
 */
public class Utils {
    /** Path of the downloaded file that DetailDownloadWallpaper shows. */
    public static String NAME_WALL_DOWNLOAD = "";
    /** The tapped wallpaper: its id, the wallpaper itself, its image URL and its title. */
    public static String ID_WALL;
    public static Wallpaper WALLPAPER;
    public static String IMAGE_WALL;
    public static String NAME_WALL;

    /**
     * Loads an interstitial for SettingsAd.MAIN_ADS_INTERSTITIAL and shows it over the activity.
     * Every caller passes 0 as slot, and it selects nothing here.
     */
    public static void ShowInterstitialAds(Activity activity, int slot) {
        InterstitialAd.load(activity, SettingsAd.MAIN_ADS_INTERSTITIAL, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }
        });
    }
}
