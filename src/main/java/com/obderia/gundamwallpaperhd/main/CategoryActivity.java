/*
 * Opens on one category. It copies from the shared MainActivity.wallpapers every entry whose
 * category name equals the static CategoryAdapter.namecategory and shows that copy in a two-column
 * grid. The toolbar search is wired to the grid adapter's filter through MainActivity.addSearch.
 * Because the list is copied once in onCreate, wallpapers added to the shared list later do not
 * show here.
 */
package com.obderia.gundamwallpaperhd.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obderia.gundamwallpaperhd.R;
import com.obderia.gundamwallpaperhd.adapter.CategoryAdapter;
import com.obderia.gundamwallpaperhd.adapter.WallpaperCategoryAdapter;
import com.obderia.gundamwallpaperhd.model.Wallpaper;

import java.util.ArrayList;

/**
 * The wallpapers of the category tapped in CategoryAdapter, whose name it hands on in
 * CategoryAdapter.namecategory. The toolbar's search filters them.
 */
public class CategoryActivity extends AppCompatActivity {
    /**
     * Set in onCreate, which runs before onCreateOptionsMenu reads it to hand its filter to the
     * search.
     */
    WallpaperCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow just closes this screen, going back to the one below it.
                finish();
            }
        });
        setTitle(CategoryAdapter.namecategory);

        ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        // Matching is exact and case-sensitive: a category named Cool does not take a wallpaper
        // filed under cool.
        for (Wallpaper wallpaper : MainActivity.wallpapers) {
            if (wallpaper.getCat_name().equals(CategoryAdapter.namecategory)) {
                wallpapers.add(wallpaper);
            }
        }
        RecyclerView recWall = findViewById(R.id.recWall);
        recWall.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new WallpaperCategoryAdapter(wallpapers, this);
        recWall.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MainActivity.addSearch(this, menu, adapter.getFilter());
        return true;
    }
}
