/*
 * Shows a grid of wallpapers from a static filtered list, with a title, an image and a lock
 * overlay on each card. Every bind reloads that wallpaper's lock state and the shared coin balance
 * from SharedPreferences. These overwrite the model's lock field and SettingsAd.COINS. Tapping an
 * unlocked card stores the wallpaper in Utils statics and opens DetailWallpaper, sometimes after
 * an ad dialog and an interstitial. Tapping a locked card opens an unlock dialog that spends coins
 * or sends the user to CoinActivity. getFilter swaps mFilteredList for the title or category
 * matches from wallLists, and both lists are static, so every adapter instance shares them.
 */
package com.obderia.gundamwallpaperhd.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.obderia.gundamwallpaperhd.R;
import com.obderia.gundamwallpaperhd.config.SettingsAd;
import com.obderia.gundamwallpaperhd.config.Utils;
import com.obderia.gundamwallpaperhd.main.CoinActivity;
import com.obderia.gundamwallpaperhd.main.DetailWallpaper;
import com.obderia.gundamwallpaperhd.model.Wallpaper;

import java.util.ArrayList;

public class WallpaperCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Unfiltered source list for the filter; being static, constructing a new adapter replaces it
     * for every instance.
     */
    static ArrayList<Wallpaper> wallLists;
    /**
     * List the grid shows and indexes by position; it starts as the very same object as wallLists
     * and is replaced by publishResults.
     */
    public static ArrayList<Wallpaper> mFilteredList;
    public Context context;
    /**
     * Reused by the unlock path only; the unlocked path builds its own local intent instead.
     */
    Intent intent;

    public WallpaperCategoryAdapter(ArrayList<Wallpaper> webLists, Context context) {
        WallpaperCategoryAdapter.wallLists = webLists;
        mFilteredList = webLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_wallpaper_lock, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // position indexes mFilteredList, so it refers to whatever list the last
            // publishResults installed.
            final Wallpaper wallpaper = mFilteredList.get(position);
            // Each wallpaper has its own preferences file named "LOCK" plus its id, holding one
            // boolean under that same key; the model's lock value is the default, so a wallpaper
            // never unlocked keeps its feed value.
            SharedPreferences preferences = context.getSharedPreferences("LOCK" + wallpaper.getId(), Context.MODE_PRIVATE);
            wallpaper.lock = preferences.getBoolean("LOCK" + wallpaper.getId(), wallpaper.lock);

            SharedPreferences preferencesCoin = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
            // Coin balance lives under key "id" in "Settings"; the in-memory value (300 at first
            // start) is used when nothing is saved yet.
            SettingsAd.COINS = preferencesCoin.getInt("id", SettingsAd.COINS);

            if (!wallpaper.lock) {
                ((ViewHolder) holder).layLock.setVisibility(View.GONE);
            } else ((ViewHolder) holder).layLock.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).txtWall.setText(wallpaper.getWall_title());
            Glide.with(context).load(wallpaper.getWall_url()).into(((ViewHolder) holder).imgWall);
            holder.setIsRecyclable(false);
            holder.getOldPosition();

            ((ViewHolder) holder).cdWall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These statics carry the chosen wallpaper to other screens; the unlock button
                    // below reads ID_WALL from here rather than from the captured wallpaper.
                    Utils.ID_WALL = wallpaper.getId();
                    Utils.WALLPAPER = mFilteredList.get(position);
                    Utils.IMAGE_WALL = wallpaper.getWall_url();
                    Utils.NAME_WALL = wallpaper.getWall_title();
                    if (!wallpaper.lock) {
                        final Intent intent = new Intent(context, DetailWallpaper.class);
                        intent.putExtra("position", position);
                        // With INTERVAL 2 and COUNTER starting at 0: the first two opens go
                        // straight through and raise COUNTER to 2, the third shows the ad path and
                        // resets it to 0, so every third open shows an ad.
                        if (SettingsAd.COUNTER >= SettingsAd.INTERVAL) {
                            Dialog dialogAds = new Dialog(context, R.style.SheetDialog);
                            dialogAds.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialogAds.setCancelable(true);
                            dialogAds.setContentView(R.layout.dialog_ads);
                            dialogAds.show();

                            // Keeps the ad dialog up for 2 seconds, then opens the detail screen
                            // and the interstitial. onFinish starts this tap's own intent, even
                            // if another wallpaper is tapped meanwhile.
                            new CountDownTimer(2000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    dialogAds.dismiss();
                                    context.startActivity(intent);
                                    // The cast requires the adapter's context to be an Activity.
                                    Utils.ShowInterstitialAds((Activity) context, 0);
                                }
                            }.start();
                            // The reset happens at once, before the 2-second delay elapses, not in
                            // onFinish.
                            SettingsAd.COUNTER = 0;
                        } else {
                            context.startActivity(intent);
                            SettingsAd.COUNTER++;
                        }
                    } else {
                        final Dialog dialog = new Dialog(context, R.style.SheetDialog);
                        // Not cancelable, so the dialog closes only through its three buttons,
                        // each of which dismisses it.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_unlock);

                        ImageView imgOpen = dialog.findViewById(R.id.imgOpen);
                        Glide.with(context).load(mFilteredList.get(position).getWall_url()).into(imgOpen);

                        // tbYes only closes the dialog; spending coins is wired to tbRate.
                        MaterialButton tbYes = dialog.findViewById(R.id.tbYes);
                        tbYes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        MaterialButton tbRate = dialog.findViewById(R.id.tbRate);
                        tbRate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // With the defaults each unlock costs 50, so the starting 300
                                // covers six unlocks (300, 250, ... 0) before the no-coins branch
                                // is taken.
                                if (SettingsAd.COINS >= SettingsAd.USE_COINS_FOR_DOWNLOAD_ITEM) {
                                    // Saving false under the per-wallpaper key makes
                                    // onBindViewHolder read this wallpaper as unlocked from then
                                    // on.
                                    SharedPreferences preferenceLock = context.getSharedPreferences("LOCK" + Utils.ID_WALL, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editorLock = preferenceLock.edit();
                                    editorLock.putBoolean("LOCK" + Utils.ID_WALL, false);
                                    editorLock.apply();

                                    // The in-memory balance is lowered first, then written back
                                    // under the same "id" key that onBindViewHolder reloads.
                                    SettingsAd.COINS -= SettingsAd.USE_COINS_FOR_DOWNLOAD_ITEM;
                                    SharedPreferences preferencesCoin = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editorCoin = preferencesCoin.edit();
                                    editorCoin.putInt("id", SettingsAd.COINS);
                                    editorCoin.apply();

                                    intent = new Intent(context, DetailWallpaper.class);
                                    intent.putExtra("position", position);
                                    context.startActivity(intent);
                                    // Rebinds every row so overlays are refreshed from the saved
                                    // preference; the visibility change below hides this holder's
                                    // overlay immediately.
                                    notifyDataSetChanged();
                                    ((ViewHolder) holder).layLock.setVisibility(View.GONE);
                                } else {
                                    // With too few coins nothing is saved; the user is sent to
                                    // CoinActivity instead.
                                    Toast.makeText(context, context.getString(R.string.no_coins), Toast.LENGTH_SHORT).show();
                                    context.startActivity(new Intent(context, CoinActivity.class));
                                }
                            }
                        });

                        ImageButton imgExit = dialog.findViewById(R.id.imgExit);
                        imgExit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (mFilteredList == null) ? 0 : mFilteredList.size();
    }

    /**
     * Each call returns a fresh Filter; filtering always starts from wallLists, so successive
     * queries never narrow one another.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // charSequence must not be null. Title, category and query are all lowercased.
                String charString = charSequence.toString().toLowerCase();
                ArrayList<Wallpaper> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {
                    // An empty query restores the full source list object itself, not a copy.
                    filteredList = wallLists;
                } else {
                    for (Wallpaper wallpaper : wallLists) {
                        // Substring match on the title or the category name; a wallpaper matching
                        // both is added only once.
                        if (wallpaper.getWall_title().toLowerCase().contains(charString) ||
                                wallpaper.getCat_name().toLowerCase().contains(charString)) {
                            filteredList.add(wallpaper);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                // performFiltering runs off the main thread and leaves mFilteredList alone, since
                // the grid reads it. publishResults assigns it on the main thread before notifying.
                filterResults.values = filteredList;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mFilteredList = (ArrayList<Wallpaper>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the four views of list_wallpaper_lock that onBindViewHolder fills; layLock is the
     * overlay toggled by the lock state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgWall;
        public TextView txtWall;
        public RelativeLayout layLock;
        public CardView cdWall;

        public ViewHolder(View view) {
            super(view);
            txtWall = view.findViewById(R.id.txtWall);
            imgWall = view.findViewById(R.id.imgWall);
            cdWall = view.findViewById(R.id.cdWall);
            layLock = view.findViewById(R.id.layLock);
        }
    }
}
