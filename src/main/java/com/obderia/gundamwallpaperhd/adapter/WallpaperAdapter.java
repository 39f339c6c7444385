/*
 * Shows a searchable list of wallpapers, some of them locked, and opens DetailWallpaper for the
 * one tapped. Each bind reloads the wallpaper's lock flag and the coin balance from
 * SharedPreferences, so a saved unlock shows on the next bind. A tap first copies the item's id,
 * object, URL and title into static Utils fields. A locked item then opens an unlock dialog that
 * either spends SettingsAd.USE_COINS_FOR_DOWNLOAD_ITEM coins or switches MainActivity to
 * CoinsFragment. An unlocked item goes through the same ad counter as the other adapters.
 */
package com.obderia.gundamwallpaperhd.adapter;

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
import com.obderia.gundamwallpaperhd.fragment.CoinsFragment;
import com.obderia.gundamwallpaperhd.main.DetailWallpaper;
import com.obderia.gundamwallpaperhd.main.MainActivity;
import com.obderia.gundamwallpaperhd.model.Wallpaper;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Static and shared by every instance. The filter always searches this full list, never
     * mFilteredList.
     */
    static ArrayList<Wallpaper> wallLists;
    Intent intent;
    /**
     * This is what is shown. It starts as the very same list object as wallLists, and each
     * published filter result replaces it.
     */
    public static ArrayList<Wallpaper> mFilteredList;

    public WallpaperAdapter(ArrayList<Wallpaper> wallLists, Context context) {
        this.wallLists = wallLists;
        this.mFilteredList = wallLists;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View viewItem = inflater.inflate(R.layout.list_wallpaper_lock, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {


        if (holder1 instanceof ViewHolder) {

            // position indexes mFilteredList, so after a search it can differ from the wallpaper's
            // place in wallLists; this same index is the "position" extra.
            final Wallpaper wallpaper = mFilteredList.get(position);
            // Each wallpaper stores its unlock state in its own preferences file
            SharedPreferences preferences = context.getSharedPreferences("LOCK" + wallpaper.getId(), Context.MODE_PRIVATE);
            // The stored value wins. The model's own flag is used only as the default when nothing
            // has been saved for this id.
            wallpaper.lock = preferences.getBoolean("LOCK" + wallpaper.getId(), wallpaper.lock);
            SharedPreferences preferencesCoin = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
            // The balance is kept in the Settings file under the key "id". The in-memory value is
            // used only when nothing is saved.
            SettingsAd.COINS = preferencesCoin.getInt("id", SettingsAd.COINS);

            if (wallpaper.lock) {
                ((ViewHolder) holder1).layLock.setVisibility(View.VISIBLE);

            } else {
                ((ViewHolder) holder1).layLock.setVisibility(View.GONE);
            }


            final ViewHolder holder = (ViewHolder) holder1;
            holder.txtWall.setText(wallpaper.getWall_title());
            Glide.with(context).load(wallpaper.getWall_url()).into(holder.imgWall);

            // Marks the holder as not reusable, so RecyclerView does not rebind it to another
            // position along with its lock overlay and listener.
            holder.setIsRecyclable(false);

            holder.getOldPosition();
            holder.cdWall.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // These statics are set on every tap, locked or not, so the unlock handler
                    // below reads this item's id through Utils.ID_WALL.
                    Utils.ID_WALL = wallpaper.getId();
                    Utils.WALLPAPER = mFilteredList.get(position);
                    Utils.IMAGE_WALL = wallpaper.getWall_url();
                    Utils.NAME_WALL = wallpaper.getWall_title();

                    if (wallpaper.lock) {

                        final Dialog dialog = new Dialog(context, R.style.SheetDialog);
                        // Back and outside touches do not close it; only tbYes, tbRate or imgExit
                        // dismiss it.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_unlock);
                        ImageView imgOpen = dialog.findViewById(R.id.imgOpen);
                        Glide.with(context).load(mFilteredList.get(position).getWall_url()).into(imgOpen);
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

                                // Unlock with coins if enough, otherwise open the coins screen
                                if (SettingsAd.COINS >= SettingsAd.USE_COINS_FOR_DOWNLOAD_ITEM) {
                                    // Writes false under the same file and key the bind reads, so
                                    // the unlock survives restarts. Example: with 12 coins and a
                                    // cost of 10, the item unlocks and the balance of 2 is saved.
                                    SharedPreferences preferenceLock = context.getSharedPreferences("LOCK" + Utils.ID_WALL, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editorLock = preferenceLock.edit();
                                    editorLock.putBoolean("LOCK" + Utils.ID_WALL, false);
                                    editorLock.apply();
                                    SettingsAd.COINS = SettingsAd.COINS - SettingsAd.USE_COINS_FOR_DOWNLOAD_ITEM;

                                    SharedPreferences preferencesCoin = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editorCoin = preferencesCoin.edit();
                                    editorCoin.putInt("id", SettingsAd.COINS);
                                    editorCoin.apply();

                                    intent = new Intent(context, DetailWallpaper.class);
                                    intent.putExtra("position", position);
                                    context.startActivity(intent);
                                    // Rebinds every row so each rereads its lock flag, and the
                                    // next line also hides this holder's overlay at once.
                                    notifyDataSetChanged();
                                    holder.layLock.setVisibility(View.GONE);

                                } else {

                                    Toast.makeText(context, context.getString(R.string.no_coins), Toast.LENGTH_SHORT).show();
                                    // Uses MainActivity's static animatedBottomBar and
                                    // fragmentManager, hiding the bar and swapping frame_container
                                    // for a new CoinsFragment.
                                    MainActivity.animatedBottomBar.setVisibility(View.GONE);
                                    CoinsFragment fragment = new CoinsFragment();
                                    MainActivity.fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();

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
                    } else {

                        // intent is this tap's own, so the timer opens this wallpaper even if
                        // another is tapped within the two seconds.
                        final Intent intent = new Intent(context, DetailWallpaper.class);
                        intent.putExtra("position", position);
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
                                    context.startActivity(intent);
                                    // context must be an Activity, or this cast fails when the
                                    // timer ends.
                                    Utils.ShowInterstitialAds((Activity) context, 0);
                                }
                            }.start();

                            // Reset when the dialog opens, as in the other adapters, so the
                            // two-second delay does not leave the counter at INTERVAL.
                            SettingsAd.COUNTER = 0;
                        } else {
                            context.startActivity(intent);
                            SettingsAd.COUNTER++;

                        }
                    }


                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so a search that matches nothing shows no rows.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView txtWall;
        public ImageView imgWall;
        public CardView cdWall;
        public RelativeLayout layLock;


        public ViewHolder(View itemView) {
            super(itemView);

            txtWall = itemView.findViewById(R.id.txtWall);
            imgWall = itemView.findViewById(R.id.imgWall);
            cdWall = itemView.findViewById(R.id.cdWall);
            layLock = itemView.findViewById(R.id.layLock);

        }


    }


    /**
     * Keeps wallpapers whose lowercased title or category name contains the lowercased query, so
     * "ZAKU" matches "Zaku II". An empty query restores the full list. The shown list is replaced
     * on the UI thread only, when the adapter is notified.
     */
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Both sides are lowercased with the default locale. performFiltering runs off the
                // main thread, so it only builds a new list and leaves mFilteredList untouched.
                String charString = charSequence.toString().toLowerCase();
                ArrayList<Wallpaper> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {
                    // An empty query returns wallLists itself rather than a copy, so mFilteredList
                    // becomes the same object as the full list again.
                    filteredList = wallLists;
                } else {
                    for (Wallpaper wallpaper : wallLists) {
                        // A match on either the title or the category name adds the wallpaper
                        // once, in its original order. Both fields must be non-null.
                        if (wallpaper.getWall_title().toLowerCase().contains(charString) || wallpaper.getCat_name().toLowerCase().contains(charString)) {
                            filteredList.add(wallpaper);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList of Wallpaper
                // in values.
                mFilteredList = (ArrayList<Wallpaper>) results.values;
                notifyDataSetChanged();
            }
        };
    }

}
