// Stand-in for the ads SDK's reward (com.google.android.gms.ads): the app reads nothing of it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
