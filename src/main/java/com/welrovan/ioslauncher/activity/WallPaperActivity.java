/*
 * Builds a three-column grid of wallpapers shipped in the app's assets. loadWallpapers lists the
 * asset folder and keeps each full-size PNG, paired with the path of its thumbnail. It puts a null
 * placeholder in the first slot and hands the list to WallPaperAdapter. onDestroy calls a() on the
 * adapter's progressHud when one is set.
 */
package com.welrovan.ioslauncher.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.intelligenttool.ioslauncher.R;

import app.adapter.WallPaperAdapter;
import app.listeners.WallPaperBackClickListener;
import app.model.WallpaperEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The wallpaper picker: a grid of the system chooser tile, then the wallpapers shipped in
 * assets/wallpapers (each NAME.png with its thumbnail NAME_thumb.png).
 */
public class WallPaperActivity extends AppCompatActivity {

    public static final String WALLPAPER_DIR = "wallpapers";
    public RecyclerView recyclerView;
    public WallPaperAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_paper);
        findViewById(R.id.action_back).setOnClickListener(new WallPaperBackClickListener(this));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new WallPaperAdapter(loadWallpapers());
        recyclerView.setAdapter(adapter);
    }

    public ArrayList<WallpaperEntry> loadWallpapers() {
        ArrayList<WallpaperEntry> wallpapers = new ArrayList<>();
        // index 0 is the chooser tile; the adapter never reads its element
        wallpapers.add(null);
        try {
            String[] names = getAssets().list(WALLPAPER_DIR);
            // Sorting by file name gives a fixed grid order, since the asset listing order is not
            // guaranteed.
            Arrays.sort(names);
            for (String name : names) {
                // Thumbnails also end in .png, so the second test drops them. For example,
                // "sea.png" becomes an entry and "sea_thumb.png" is skipped.
                if (name.endsWith(".png") && !name.endsWith("_thumb.png")) {
                    WallpaperEntry wallpaper = new WallpaperEntry();
                    String path = "file:///android_asset/" + WALLPAPER_DIR + "/";
                    wallpaper.thumbnail = path + name.replace(".png", "_thumb.png");
                    wallpaper.image = path + name;
                    wallpapers.add(wallpaper);
                }
            }
        } catch (IOException e) {
            // On a listing error the list holds only the placeholder, so the grid shows just the
            // chooser tile.
            e.printStackTrace();
        }
        return wallpapers;
    }

    @Override
    public void onDestroy() {
        if (adapter.progressHud != null) {
            adapter.progressHud.a();
        }
        super.onDestroy();
    }
}
