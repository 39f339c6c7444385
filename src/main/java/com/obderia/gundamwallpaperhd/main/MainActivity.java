package com.obderia.gundamwallpaperhd.main;

import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obderia.gundamwallpaperhd.R;
import com.obderia.gundamwallpaperhd.adapter.CategoryAdapter;
import com.obderia.gundamwallpaperhd.adapter.DownloadAdapter;
import com.obderia.gundamwallpaperhd.adapter.MoreAdapter;
import com.obderia.gundamwallpaperhd.adapter.WallpaperAdapter;
import com.obderia.gundamwallpaperhd.config.SettingsAd;
import com.obderia.gundamwallpaperhd.model.Category;
import com.obderia.gundamwallpaperhd.model.More;
import com.obderia.gundamwallpaperhd.model.Wallpaper;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * The start. Loads the data file at SettingsAd.URL_DATA and shows, in frame_container, the list of
 * the bottom bar's tab: wallpapers, categories, downloaded files or other apps. The toolbar's
 * search filters the wallpapers, and shows on their tab only.
 */
public class MainActivity extends AppCompatActivity {
    /** Where DetailDownloadWallpaper saves wallpapers, and the downloads tab reads them. */
    public static File dir;
    public static FragmentManager fragmentManager;
    public static AnimatedBottomBar animatedBottomBar;
    /** Every wallpaper of the data file; CategoryActivity picks its category's from it. */
    public static ArrayList<Wallpaper> wallpapers = new ArrayList<>();
    ArrayList<Category> categories = new ArrayList<>();
    ArrayList<More> apps = new ArrayList<>();
    WallpaperAdapter wallpaperAdapter;
    RecyclerView recWall;
    TextView noData;
    MenuItem search;
    int tab;

    /** The data file: one object holding the three lists. */
    static class Data {
        ArrayList<Wallpaper> wallpapers;
        ArrayList<Category> categories;
        ArrayList<More> apps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getExternalFilesDir creates the folder.
        dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        fragmentManager = getSupportFragmentManager();
        animatedBottomBar = findViewById(R.id.animatedBottomBar);
        recWall = findViewById(R.id.recWall);
        noData = findViewById(R.id.noData);

        wallpapers = new ArrayList<>();
        wallpaperAdapter = new WallpaperAdapter(wallpapers, this);
        animatedBottomBar.setOnTabSelectListener(new AnimatedBottomBar.OnTabSelectListener() {
            @Override
            public void onTabSelected(int lastIndex, AnimatedBottomBar.Tab lastTab, int newIndex, AnimatedBottomBar.Tab newTab) {
                showTab(newTab.getId());
            }

            @Override
            public void onTabReselected(int index, AnimatedBottomBar.Tab tab) {
            }
        });
        showTab(R.id.menu_recent);
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }).start();
    }

    /** Reads the data file off the main thread; if it can't be had, the lists stay empty. */
    void loadData() {
        try (Reader reader = new InputStreamReader(new URL(SettingsAd.URL_DATA).openStream(), StandardCharsets.UTF_8)) {
            Data data = new Gson().fromJson(reader, Data.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    wallpapers.addAll(data.wallpapers);
                    categories.addAll(data.categories);
                    apps.addAll(data.apps);
                    showTab(tab);
                }
            });
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    /** Shows the list of the tab with the given menu id, or no_data when it is empty. */
    void showTab(int id) {
        tab = id;
        // The detail screens look their wallpaper up in WallpaperAdapter.mFilteredList, so other
        // tabs clear the search and leave it whole.
        if (search != null) {
            search.setVisible(id == R.id.menu_recent);
            if (id != R.id.menu_recent) {
                ((SearchView) search.getActionView()).setQuery("", false);
                WallpaperAdapter.mFilteredList = wallpapers;
            }
        }
        List<?> rows;
        if (id == R.id.menu_category) {
            rows = categories;
            recWall.setLayoutManager(new LinearLayoutManager(this));
            recWall.setAdapter(new CategoryAdapter(categories, this));
        } else if (id == R.id.nav_download) {
            ArrayList<File> files = new ArrayList<>(Arrays.asList(dir.listFiles()));
            rows = files;
            recWall.setLayoutManager(new GridLayoutManager(this, 2));
            recWall.setAdapter(new DownloadAdapter(files, this));
        } else if (id == R.id.menu_more) {
            rows = apps;
            recWall.setLayoutManager(new LinearLayoutManager(this));
            recWall.setAdapter(new MoreAdapter(apps, this));
        } else {
            rows = wallpapers;
            recWall.setLayoutManager(new GridLayoutManager(this, 2));
            recWall.setAdapter(wallpaperAdapter);
        }
        noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        search = addSearch(this, menu, wallpaperAdapter.getFilter());
        return true;
    }

    /** Adds the search action (menu_search) to menu; its query filters a list through filter. */
    static MenuItem addSearch(AppCompatActivity activity, Menu menu, Filter filter) {
        activity.getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter.filter(newText);
                return true;
            }
        });
        return item;
    }

    /**
     * Back from the coins screen takes it from over the wallpapers, which it only opens from, and
     * shows the bottom bar again.
     */
    @Override
    public void onBackPressed() {
        Fragment coins = fragmentManager.findFragmentById(R.id.frame_container);
        if (coins == null) {
            super.onBackPressed();
            return;
        }
        fragmentManager.beginTransaction().remove(coins).commit();
        animatedBottomBar.setVisibility(View.VISIBLE);
    }
}
