/*
 * Shows the saved balance and turns a watched rewarded video into coins. onCreateView first copies
 * the saved count into the shared static SettingsAd.COINS, so other screens reading that field see
 * the same number. A tap on tbGetcoin loads a rewarded ad and shows it once loaded. Its reward
 * callback then raises the static count, writes it back and refreshes txtCoins.
 */
package com.obderia.gundamwallpaperhd.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obderia.gundamwallpaperhd.R;
import com.obderia.gundamwallpaperhd.config.SettingsAd;

/**
 * The coins screen: shows the balance, and a watched rewarded video adds
 * REWARD_COINS_FOR_VIDEO_ADS to it, saved under "Settings"/"id" as the lists read it.
 */
public class CoinsFragment extends Fragment {
    /**
     * Kept as a field because the reward callback updates it long after onCreateView has returned.
     */
    TextView txtCoins;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coins, container, false);
        SharedPreferences preferences = requireContext().getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // With nothing saved yet, the current static value is kept as it is; a saved 30 replaces
        // it.
        SettingsAd.COINS = preferences.getInt("id", SettingsAd.COINS);
        txtCoins = view.findViewById(R.id.txtCoins);
        txtCoins.setText(String.valueOf(SettingsAd.COINS));

        view.findViewById(R.id.tbGetcoin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap loads a fresh ad; no failure callback is overridden here, so a failed
                // load leaves the balance as it was.
                RewardedAd.load(requireContext(), SettingsAd.MAIN_ADS_REWARDS, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        rewardedAd.show(requireActivity(), new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                // Each earned reward adds once: a balance of 30 and a reward of
                                // 100 give 130, which apply then writes in the background.
                                SettingsAd.COINS = SettingsAd.COINS + SettingsAd.REWARD_COINS_FOR_VIDEO_ADS;
                                preferences.edit().putInt("id", SettingsAd.COINS).apply();
                                txtCoins.setText(String.valueOf(SettingsAd.COINS));
                            }
                        });
                    }
                });
            }
        });
        return view;
    }
}
