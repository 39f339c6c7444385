package com.obderia.gundamwallpaperhd.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obderia.gundamwallpaperhd.R;
import com.obderia.gundamwallpaperhd.fragment.CoinsFragment;

/**
 * The coins screen opened from a category's grid: CoinsFragment on a screen of its own.
 */
public class CoinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new CoinsFragment()).commit();
        }
    }
}
