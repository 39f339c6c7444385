// Stand-in for the ads SDK's interstitial load callback (com.google.android.gms.ads).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
