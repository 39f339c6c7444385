/*
 * Shows downloaded wallpaper files as center-cropped images and opens DetailDownloadWallpaper when
 * one is tapped. The tapped file's path is written to the static Utils.NAME_WALL_DOWNLOAD before
 * the screen starts; the Intent itself carries no extras. The same SettingsAd.COUNTER and INTERVAL
 * gate used by the category list decides whether a two-second ad dialog and an interstitial come
 * first.
 */
package com.obderia.gundamwallpaperhd.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obderia.gundamwallpaperhd.R;
import com.obderia.gundamwallpaperhd.config.SettingsAd;
import com.obderia.gundamwallpaperhd.config.Utils;
import com.obderia.gundamwallpaperhd.main.DetailDownloadWallpaper;

import java.io.File;
import java.util.ArrayList;

public class DownloadAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Held by reference as passed in. Each file is shown and handed on only through its path.
     */
    ArrayList<File> listWall;


    public DownloadAdapter(ArrayList<File> listWall, Context context) {
        this.listWall = listWall;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View viewItem = inflater.inflate(R.layout.list_wallpaper, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {


        if (holder1 instanceof ViewHolder) {

            // Glide loads straight from the file path, and centerCrop fills the view by trimming
            // the edges of images whose shape differs from it.
            Glide.with(context).load(listWall.get(position).getPath()).centerCrop()
                    .into(((ViewHolder) holder1).imgWall);

            ((ViewHolder) holder1).imgWall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is set before either branch, so it already holds this file's path when
                    // the delayed start in onFinish runs.
                    Utils.NAME_WALL_DOWNLOAD = listWall.get(position).getPath();
                    // Every INTERVAL clicks, show the ad dialog for two seconds before opening the screen
                    if (SettingsAd.COUNTER >= SettingsAd.INTERVAL) {

                        final Dialog dialogAds = new Dialog(context, R.style.SheetDialog);
                        dialogAds.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogAds.setCancelable(true);
                        dialogAds.setContentView(R.layout.dialog_ads);
                        dialogAds.show();
                        new CountDownTimer(2000, 1000) {

                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                dialogAds.dismiss();
                                // The Intent is built only when the timer fires, and it needs no
                                // per-item data because the path is already in Utils.
                                context.startActivity(new Intent(context, DetailDownloadWallpaper.class));
                                // context must be an Activity, or this cast fails after the two
                                // seconds.
                                Utils.ShowInterstitialAds((Activity) context, 0);
                            }
                        }.start();

                        // The counter is reset as soon as the dialog shows, so a tap made during
                        // the two seconds counts from zero again and opens directly.
                        SettingsAd.COUNTER = 0;
                    } else {
                        context.startActivity(new Intent(context, DetailDownloadWallpaper.class));
                        SettingsAd.COUNTER++;

                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listWall == null ? 0 : listWall.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ImageView imgWall;


        public ViewHolder(View itemView) {
            super(itemView);
            imgWall = itemView.findViewById(R.id.imgWall);


        }


    }


}
