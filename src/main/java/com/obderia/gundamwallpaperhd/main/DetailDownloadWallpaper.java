/*
 * Full-screen screen for one wallpaper. It shows the image file at Utils.NAME_WALL_DOWNLOAD, saves
 * it as a JPEG, sets it as home and/or lock wallpaper, and toggles it as a favorite. The integer
 * position comes from the launching intent or saved state and indexes
 * WallpaperAdapter.mFilteredList, which supplies the title for file names and toasts and the
 * Wallpaper object for favorites. Saving and setting both read the bitmap back from the ImageView
 * after Glide has filled it, so they show an error toast while it is still empty. Favorite state
 * lives in SharedPreference and is mirrored in the heart icon's tag.
 */
package com.obderia.gundamwallpaperhd.main;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.obderia.gundamwallpaperhd.R;
import com.obderia.gundamwallpaperhd.adapter.WallpaperAdapter;
import com.obderia.gundamwallpaperhd.config.SharedPreference;
import com.obderia.gundamwallpaperhd.config.Utils;
import com.obderia.gundamwallpaperhd.dynamic.DynamicService;
import com.obderia.gundamwallpaperhd.model.Wallpaper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * One activity instance serves one wallpaper. Every lookup goes through the position field, so
 * changing the index mid-screen would mix titles and favorites from different entries.
 */
public class DetailDownloadWallpaper extends AppCompatActivity {

    /**
     * The view Glide fills from the local file. The download and set-wallpaper handlers read their
     * bitmap back from this view, not from the file.
     */
    ImageView imgwall ;
    /**
     * Favorites store, created in onCreate before the first checkFavoriteItem call, which needs it
     * non-null.
     */
    SharedPreference sharedPreference ;
    /**
     * Index into WallpaperAdapter.mFilteredList, replaced in onCreate. It must be a valid index
     * there, since the title lookups and favorite lookups all call get(position).
     */
    int position = 0;
    /**
     * Lets the layout draw under the status and navigation bars and makes both bars fully
     * transparent.
     */
    private void transparentStatusAndNavigation() {
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The translucent flags are cleared because a window with FLAG_TRANSLUCENT_STATUS set does
        // not apply the colour given to setStatusBarColor.
        setWindowFlag(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears the given bits in the window's flags and writes the attributes back; the
     * change only takes effect through setAttributes. Example: flags 0b0110, bits 0b0100, on false
     * gives 0b0110 & 0b1011 = 0b0010.
     */
    private void setWindowFlag(int bits, boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
     
        super.onSaveInstanceState(savedInstanceState);
        // Saves the index so that a recreated activity whose intent has no extras can restore it
        // in onCreate.
        savedInstanceState.putInt("position", position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusAndNavigation();
        // Must come before the findViewById calls below, which would return null without the
        // inflated layout.
        setContentView(R.layout.activity_detail_download_wallpaper);
         sharedPreference = new SharedPreference();

        // Extras win over saved state. A recreated activity keeps its launching intent, so the
        // saved value is read only when that intent carried no extras. Bundle.getInt returns 0
        // when the key is absent, so extras without "position" select index 0. With neither source
        // the index is 1.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            position= extras.getInt("position");
        } else if(savedInstanceState != null) {
            position= savedInstanceState.getInt("position");
        } else {
            position=1;
        }

        MaterialToolbar toolbar = findViewById(R.id.materialToolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.baseline_arrow_back_24));
        // Since onBackPressed does nothing, this arrow is the on-screen way to close the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The empty title leaves the toolbar showing only the back arrow.
        setTitle("");
        imgwall = findViewById(R.id.imgDetailWall);
        // Loads asynchronously. Until it completes, imgwall has no drawable, and the null checks
        // in the save and apply handlers rely on that.
        Glide.with(this).load(new File(Utils.NAME_WALL_DOWNLOAD)).into(imgwall);

        findViewById(R.id.layDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved copy's path is MainActivity.dir, then the wallpaper title, then
                // ".jpg"; a title "Alpha" becomes dir/Alpha.jpg. If that file already exists,
                // nothing is written and the already-downloaded toast shows instead.
                File downloaded = new File(MainActivity.dir + "/" + WallpaperAdapter.mFilteredList.get(position).getWall_title() + ".jpg");
                if (!downloaded.exists()) {
                    if (imgwall.getDrawable() == null) {
                        // Glide has not loaded the image, so the view holds nothing to save.
                        Toast.makeText(DetailDownloadWallpaper.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // get the bitmap from the image view
                    imgwall.buildDrawingCache();
                    Bitmap bm = imgwall.getDrawingCache();

                    // Same path as the existence check above, built with the two-argument File
                    // constructor.
                    File file = new File(MainActivity.dir, WallpaperAdapter.mFilteredList.get(position).getWall_title() + ".jpg");

                    try {
                        // If compress throws, the stream is never closed. Failures are printed
                        // and shown in a toast.
                        FileOutputStream fOut = new FileOutputStream(file);
                        // Quality 100 keeps JPEG loss to its minimum.
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.close();

                        // Tells the media scanner about the new file so gallery apps can list it.
                        scanFile(DetailDownloadWallpaper.this, Uri.fromFile(file));

                        Toast.makeText(DetailDownloadWallpaper.this, "Saved successfully " + WallpaperAdapter.mFilteredList.get(position).getWall_title() , Toast.LENGTH_SHORT).show();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(DetailDownloadWallpaper.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(DetailDownloadWallpaper.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    // Reached when a file with this title already exists in MainActivity.dir.
                    Toast.makeText(DetailDownloadWallpaper.this, "Wallpapers " + WallpaperAdapter.mFilteredList.get(position).getWall_title() + " has been downloaded" , Toast.LENGTH_LONG).show();
                }
            }
        });

        findViewById(R.id.imgFav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        findViewById(R.id.laySet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new bottom sheet is built on each tap, so its radio choice and listeners start
                // fresh every time it opens.
                BottomSheetDialog dialog = new BottomSheetDialog(DetailDownloadWallpaper.this);
                dialog.setContentView(R.layout.dialog_set_wallpaper);

                ImageView exit = dialog.findViewById(R.id.imgExit);
                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // tbApply has no click listener until a radio button is checked. Each check change
                // replaces the listener with one that captures the new checkedId, so Apply acts on
                // the latest choice and does nothing before the first one.
                MaterialButton tbApply = dialog.findViewById(R.id.tbApply);
                RadioGroup rdgroup = dialog.findViewById(R.id.rdGrup);
                rdgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        tbApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The sheet is dismissed before any work, so it closes even when
                                // setting fails.
                                dialog.dismiss();
                                if (imgwall.getDrawable() == null) {
                                    // Glide has not loaded the image: there is no bitmap to set.
                                    Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Before any bitmap is set, stops DynamicService and stores false
                                // under "dynamic" in the "dynamic" preferences; apply writes
                                // asynchronously. This runs for every choice, including the
                                // fallback branch that sets nothing.
                                Intent intent = new Intent(DetailDownloadWallpaper.this, DynamicService.class);
                                // stop service
                                stopService(intent);
                                //set shared pref
                                SharedPreferences sharedPreferences = getSharedPreferences("dynamic", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putBoolean("dynamic", false);
                                editor.apply();
                                // Both screens. On API 24+ the lock screen is set first, then
                                // home. If the lock call throws, the home call is skipped and the
                                // outer catch reports the error. If only the home call throws, the
                                // lock screen has already changed and the inner catch reports it.
                                if (checkedId == R.id.rdscreenLock) {
                                    // Glide has loaded the drawable (checked above), which is
                                    // assumed to be a BitmapDrawable.
                                    Bitmap bm = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    try {
                                        WallpaperManager wallPaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        // The setBitmap overload that takes which-flags exists
                                        // only from API 24. Below that there is one wallpaper, which
                                        // the lock screen shows too; the home-screen call sets it.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            // A null crop hint uses the whole bitmap; true allows
                                            // the wallpaper to be backed up; FLAG_LOCK targets
                                            // only the lock screen.
                                            wallPaperManager.setBitmap(bm, null, true, WallpaperManager.FLAG_LOCK);
                                        }
                                        try {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                wallPaperManager.setBitmap(bm, null, true, WallpaperManager.FLAG_SYSTEM);
                                            } else {
                                                wallPaperManager.setBitmap(bm);
                                            }
                                            Toast.makeText(DetailDownloadWallpaper.this, "Wallpaper set Lock & Home Screen", Toast.LENGTH_SHORT).show();
                                        } catch (IOException e) {
                                            Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (IOException e) {
                                        Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (checkedId == R.id.rdScreen) {

                                    // Home screen only on API 24+ via FLAG_SYSTEM. Below that,
                                    // setBitmap(bm) replaces the single wallpaper, which the lock
                                    // screen also shows.
                                    Bitmap bm = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager wallPaperManager = WallpaperManager.getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            wallPaperManager.setBitmap(bm, null, true, WallpaperManager.FLAG_SYSTEM);
                                        } else {
                                            wallPaperManager.setBitmap(bm);
                                        }
                                        Toast.makeText(DetailDownloadWallpaper.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
                                    } catch (IOException e) {
                                        Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }

                                } else if (checkedId == R.id.rdLock) {

                                    // Lock screen only on API 24+. Below that, the one-argument
                                    // call changes the single shared wallpaper, so home changes as
                                    // well.
                                    Bitmap bm = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager wallPaperManager = WallpaperManager.getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            wallPaperManager.setBitmap(bm, null, true, WallpaperManager.FLAG_LOCK);
                                        } else {
                                            wallPaperManager.setBitmap(bm);
                                        }
                                        Toast.makeText(DetailDownloadWallpaper.this, "Wallpaper set Lock Screen", Toast.LENGTH_SHORT).show();
                                    } catch (IOException e) {
                                        Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    // Reached for any checkedId other than the three options, such
                                    // as -1, which RadioGroup reports when its check is cleared.
                                    Toast.makeText(DetailDownloadWallpaper.this, getString(R.string.select), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });

                dialog.show();
            }
        });
        // Same dialog and apply flow as the laySet handler, opened from the imgSetWall view. A
        // change to one must be copied to the other, or the two buttons will behave differently.
        findViewById(R.id.imgSetWall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetDialog dialog = new BottomSheetDialog(DetailDownloadWallpaper.this);
                dialog.setContentView(R.layout.dialog_set_wallpaper);

                ImageView exit = dialog.findViewById(R.id.imgExit);
                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                MaterialButton tbApply = dialog.findViewById(R.id.tbApply);
                RadioGroup rdgroup = dialog.findViewById(R.id.rdGrup);
                rdgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // As in the laySet handler, each checked option rebinds Apply with that
                        // option's id.
                        tbApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (imgwall.getDrawable() == null) {
                                    // Glide has not loaded the image: there is no bitmap to set.
                                    Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Intent intent = new Intent(DetailDownloadWallpaper.this, DynamicService.class);
                                // stop service
                                stopService(intent);
                                //set shared pref
                                SharedPreferences sharedPreferences = getSharedPreferences("dynamic", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putBoolean("dynamic", false);
                                editor.apply();
                                // Same lock-then-home order and nested catches as above, so a lock
                                // failure leaves home untouched.
                                if (checkedId == R.id.rdscreenLock) {
                                    Bitmap bm = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    try {
                                        WallpaperManager wallPaperManager = WallpaperManager.getInstance(getApplicationContext());
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            wallPaperManager.setBitmap(bm, null, true, WallpaperManager.FLAG_LOCK);
                                        }
                                        try {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                wallPaperManager.setBitmap(bm, null, true, WallpaperManager.FLAG_SYSTEM);
                                            } else {
                                                wallPaperManager.setBitmap(bm);
                                            }
                                            Toast.makeText(DetailDownloadWallpaper.this, "Wallpaper set Lock & Home Screen", Toast.LENGTH_SHORT).show();
                                        } catch (IOException e) {
                                            Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (IOException e) {
                                        Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (checkedId == R.id.rdScreen) {

                                    Bitmap bm = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager wallPaperManager = WallpaperManager.getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            wallPaperManager.setBitmap(bm, null, true, WallpaperManager.FLAG_SYSTEM);
                                        } else {
                                            wallPaperManager.setBitmap(bm);
                                        }
                                        Toast.makeText(DetailDownloadWallpaper.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
                                    } catch (IOException e) {
                                        Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }

                                } else if (checkedId == R.id.rdLock) {

                                    Bitmap bm = ((BitmapDrawable) imgwall.getDrawable()).getBitmap();
                                    WallpaperManager wallPaperManager = WallpaperManager.getInstance(getApplicationContext());
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            wallPaperManager.setBitmap(bm, null, true, WallpaperManager.FLAG_LOCK);
                                        } else {
                                            wallPaperManager.setBitmap(bm);
                                        }
                                        Toast.makeText(DetailDownloadWallpaper.this, "Wallpaper set Lock Screen", Toast.LENGTH_SHORT).show();
                                    } catch (IOException e) {
                                        Toast.makeText(DetailDownloadWallpaper.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(DetailDownloadWallpaper.this, getString(R.string.select), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });

                dialog.show();
            }
        });

        // At creation, the heart's background and its tag ("red" or "gray") are set from the
        // stored favorites. The layFav handler below reads the tag, not the store, to decide
        // whether to add or remove.
        ImageView imgFav = findViewById(R.id.imgFav);
        // Throws IndexOutOfBoundsException during onCreate if position is outside mFilteredList.
        if (checkFavoriteItem(WallpaperAdapter.mFilteredList.get(position))){
            imgFav.setBackgroundResource(R.drawable.baseline_favorite_24);
            imgFav.setTag("red");
        } else {
            imgFav.setBackgroundResource(R.drawable.baseline_favorite_border_24_white);
            imgFav.setTag("gray");
        }

        findViewById(R.id.layFav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag "gray" means not yet a favorite: add it and turn the heart red. Any other
                // tag removes it and turns the heart gray. Store and icon change together, so the
                // tag stays in step with SharedPreference while this screen is open.
                if (imgFav.getTag().toString().equalsIgnoreCase("gray")){
                    sharedPreference.addFavorite(DetailDownloadWallpaper.this, WallpaperAdapter.mFilteredList.get(position));
                    imgFav.setTag("red");
                    imgFav.setBackgroundResource(R.drawable.baseline_favorite_24);
                } else {
                    sharedPreference.removeFavorite(DetailDownloadWallpaper.this, WallpaperAdapter.mFilteredList.get(position));
                    imgFav.setTag("gray");
                    imgFav.setBackgroundResource(R.drawable.baseline_favorite_border_24_white);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // back button is ignored
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with the file Uri. It is static, so it uses the
     * passed Context rather than the activity.
     */
    private static void scanFile(Context context, Uri imageUri) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(imageUri);
        context.sendBroadcast(scanIntent);
    }

    /**
     * Loads the stored list and returns true at the first entry equal to the given wallpaper under
     * Wallpaper.equals. A null list or an empty one yields false. It reads the store on every
     * call, so the result reflects the latest add or remove.
     */
    public boolean checkFavoriteItem(Wallpaper checkWallItem) {
        boolean check = false;
        List<Wallpaper> favorites = sharedPreference.getFavorites(this);
        if (favorites != null) {
            for (Wallpaper wallItem : favorites) {
                if (wallItem.equals(checkWallItem)) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }
}
