/*
 * Shows categories in a RecyclerView, each card with the category name and its image, and opens
 * CategoryActivity when a card is tapped. A tap stores the category name in the static
 * namecategory and passes the adapter position as the "position" extra. Opening is gated by
 * SettingsAd.COUNTER, a static counter that the other adapters here also read and write. Below
 * SettingsAd.INTERVAL the screen opens at once. Otherwise an ad dialog shows for two seconds, then
 * the screen opens and an interstitial is requested.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obderia.gundamwallpaperhd.R;
import com.obderia.gundamwallpaperhd.config.SettingsAd;
import com.obderia.gundamwallpaperhd.config.Utils;
import com.obderia.gundamwallpaperhd.main.CategoryActivity;
import com.obderia.gundamwallpaperhd.model.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Static, so every CategoryAdapter reads the same list, and each constructor call replaces it
     * with its own argument.
     */
    static List<Category> webLists;
    /**
     * Static and written on each tap before the screen starts, so it holds the name of the most
     * recently tapped category.
     */
    public static String namecategory;

    public CategoryAdapter(List<Category> webLists, Context context) {
        this.webLists = webLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View viewItem = inflater.inflate(R.layout.list_category, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof ViewHolder) {
            final Category category = webLists.get(position);
            final ViewHolder holder = (ViewHolder) holder1;


            holder.txtApp.setText(category.getName_cat());
            // The same image URL is loaded into both image views of the item layout.
            Glide.with(context).load(category.getImage_url()).into(holder.imgUrl);
            Glide.with(context).load(category.getImage_url()).into(holder.imgUrl2);

            holder.cdClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    namecategory = category.getName_cat();
                    final Intent intent = new Intent(context, CategoryActivity.class);
                    // position is the index this holder was bound with, captured by the listener
                    // when it was set.
                    intent.putExtra("position", position);
                    // Every INTERVAL clicks, show the ad dialog for two seconds before opening the screen
                    if (SettingsAd.COUNTER >= SettingsAd.INTERVAL) {

                        final Dialog dialogAds = new Dialog(context, R.style.SheetDialog);
                        dialogAds.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogAds.setCancelable(true);
                        dialogAds.setContentView(R.layout.dialog_ads);
                        dialogAds.show();
                        // Only onFinish does anything. After 2000 ms it closes the dialog, starts
                        // the screen, then asks Utils for an interstitial; the 1000 ms ticks are
                        // empty.
                        new CountDownTimer(2000, 1000) {

                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                dialogAds.dismiss();
                                context.startActivity(intent);
                                // context must be an Activity here, or the cast fails when the
                                // timer ends.
                                Utils.ShowInterstitialAds((Activity) context, 0);
                            }
                        }.start();

                        // The counter is reset at the tap, not when the timer ends. For example,
                        // with INTERVAL 3 and COUNTER starting at 0, taps one to three open
                        // directly and raise it to 3, and the fourth tap shows the dialog and
                        // resets it to 0.
                        SettingsAd.COUNTER = 0;
                    } else {
                        context.startActivity(intent);
                        SettingsAd.COUNTER++;

                    }


                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return webLists == null ? 0 : webLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView txtApp;
        public ImageView imgUrl, imgUrl2;
        public CardView cdClick;

        public ViewHolder(View itemView) {
            super(itemView);
            txtApp = itemView.findViewById(R.id.txtApp);
            imgUrl = itemView.findViewById(R.id.imgApp);
            imgUrl2 = itemView.findViewById(R.id.imgApp2);
            cdClick = itemView.findViewById(R.id.cdClick);

        }


    }
}
