// Stand-in for the ads SDK's rewarded ad load callback (com.google.android.gms.ads).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd rewardedAd) {
    }
}
