/*
 * Lets the user move apps between a shown list and a hidden list, and writes each change back to
 * the favorites provider. onCreate connects two RecyclerViews to two HiddenAppAdapter instances
 * that wrap visibleApps and hiddenApps. It then starts LoadAppsTask, which reads both sets off the
 * main thread. In onPostExecute the task refills those same lists and records each row's stored
 * visible value in storedVisible. Every onPause calls saveVisibility, which compares each app's
 * current list with storedVisible and updates only the rows that moved.
 */
package com.welrovan.ioslauncher.activity;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.IconCache;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.LauncherSettings.Favorites;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.UserManagerCompat;
import com.intelligenttool.ioslauncher.R;

import app.image.ToastUtil;
import app.listeners.HiddenAppToggleClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two lists, the apps shown on the home screen and the hidden ones; a tap moves an app to the other
 * list. On leaving, each moved app's favorites row gets its new `visible` value (1 = hidden) and
 * the home screen reloads, so a hidden app leaves the home grid, the library and the search.
 */
public class HiddenAppActivity extends AppCompatActivity {
    /**
     * These lists are the same instances the adapters hold, so they are refilled in place with
     * clear and addAll, followed by a notify call, and never reassigned.
     */
    public List<ShortcutInfo> visibleApps = new ArrayList<>();
    public List<ShortcutInfo> hiddenApps = new ArrayList<>();
    public HiddenAppAdapter visibleAdapter;
    public HiddenAppAdapter hiddenAdapter;
    /** The stored `visible` value of each listed row, by row id. */
    public HashMap<Long, Integer> storedVisible = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_app);
        findViewById(R.id.action_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.action_bar_label)).setText(R.string.hidden_app_title);
        // The flag picks the toggle label. false is the shown list, whose rows offer hide. true is
        // the hidden list, whose rows offer show.
        visibleAdapter = new HiddenAppAdapter(false, visibleApps);
        hiddenAdapter = new HiddenAppAdapter(true, hiddenApps);
        RecyclerView visibleList = findViewById(R.id.visible_list);
        visibleList.setLayoutManager(new LinearLayoutManager(this));
        visibleList.setAdapter(visibleAdapter);
        RecyclerView hiddenList = findViewById(R.id.hidden_list);
        hiddenList.setLayoutManager(new LinearLayoutManager(this));
        hiddenList.setAdapter(hiddenAdapter);
        // Loading starts after both adapters are attached, so both lists begin empty and fill when
        // the task finishes.
        new LoadAppsTask().execute();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause covers leaving by back, home or another app. Before loading
        // completes, storedVisible is empty and nothing is written.
        saveVisibility();
    }

    /** Writes the rows whose list changed and, if any did, reloads the home screen. */
    public void saveVisibility() {
        boolean changed = false;
        // visible is 0 while walking the shown list and 1 while walking the hidden list, the same
        // values stored in the favorites column.
        for (int visible = 0; visible <= 1; visible++) {
            for (ShortcutInfo info : visible == 0 ? visibleApps : hiddenApps) {
                Integer stored = storedVisible.get(info.id);
                // Rows without a baseline are skipped, and a row is written only when its list
                // differs from the stored value. For example, stored 0 but now in hiddenApps gives
                // one update setting 1.
                if (stored != null && stored != visible) {
                    ContentValues values = new ContentValues();
                    values.put(Favorites.VISIBLE, visible);
                    getContentResolver().update(Favorites.getContentUri(info.id), values, null, null);
                    // Updating the baseline means a later pause with no further moves writes
                    // nothing.
                    storedVisible.put(info.id, visible);
                    changed = true;
                }
            }
        }
        if (changed) {
            // This runs only when at least one row was written. The app state is torn down before
            // the reload broadcast is sent.
            LauncherAppState.destroy(this, false);
            sendBroadcast(new Intent(Launcher.ACTION_RELOAD_HOME));
        }
    }

    /** Reads the shown apps through the model and the hidden rows from the favorites store. */
    public class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        /**
         * shown comes from the model's loadApps. hidden is built below from favorites rows that
         * match the item-type and visible selection arguments.
         */
        public ArrayList<ShortcutInfo> shown;
        public ArrayList<ShortcutInfo> hidden = new ArrayList<>();

        @Override
        public Void doInBackground(Void... params) {
            LauncherAppState appState = LauncherAppState.getInstance(HiddenAppActivity.this);
            shown = appState.mModel.loadApps();
            UserManagerCompat userManager = UserManagerCompat.getInstance(HiddenAppActivity.this);
            // try-with-resources closes the cursor. The loop also tests for null, which
            // ContentResolver.query may return.
            try (Cursor c = getContentResolver().query(Favorites.CONTENT_URI,
                    new String[]{Favorites._ID, Favorites.INTENT, Favorites.PROFILE_ID, Favorites.LIBRARY},
                    Favorites.ITEM_TYPE + " = ? AND " + Favorites.VISIBLE + " = ?", new String[]{"0", "1"}, null)) {
                while (c != null && c.moveToNext()) {
                    ComponentName cn;
                    try {
                        // A row whose intent string does not parse is skipped rather than ending
                        // the whole load.
                        cn = Intent.parseUri(c.getString(1), 0).getComponent();
                    } catch (Exception e) {
                        continue;
                    }
                    UserHandle user = userManager.getUserForSerialNumber(c.getLong(2));
                    // Rows are dropped when there is no component, the profile serial is unknown,
                    // or there is no icon cache entry. So hidden can be shorter than the matching
                    // rows.
                    IconCache.CacheEntry entry = cn == null || user == null ? null : appState.mIconCache.getEntry(cn, user);
                    if (entry == null) {
                        continue;
                    }
                    ShortcutInfo info = new ShortcutInfo();
                    // Columns are read by projection order: id, intent, profile id, library.
                    info.id = c.getLong(0);
                    info.library = c.getInt(3);
                    info.user = user;
                    info.intent = LauncherModel.makeLaunchIntent(cn);
                    info.title = entry.title;
                    info.iconBitmap = entry.icon;
                    hidden.add(info);
                }
            }
            ToastUtil.processLibraryItems(shown);
            ToastUtil.processLibraryItems(hidden);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // This runs on the main thread, so the adapter-backed lists are only changed here and
            // never in doInBackground.
            visibleApps.clear();
            visibleApps.addAll(shown);
            hiddenApps.clear();
            hiddenApps.addAll(hidden);
            // Each listed id gets its baseline: 0 for shown, 1 for hidden. An id present in both
            // ends up with 1, because the hidden loop runs last.
            storedVisible.clear();
            for (ShortcutInfo info : shown) {
                storedVisible.put(info.id, 0);
            }
            for (ShortcutInfo info : hidden) {
                storedVisible.put(info.id, 1);
            }
            visibleAdapter.notifyDataSetChanged();
            hiddenAdapter.notifyDataSetChanged();
        }
    }

    public class HiddenAppAdapter extends RecyclerView.Adapter<HiddenAppAdapter.AppHolder> {
        /**
         * Exposes the outer activity through the adapter.
         */
        public final HiddenAppActivity activity = HiddenAppActivity.this;
        public final boolean isHiddenList;
        public final List<ShortcutInfo> items;

        public HiddenAppAdapter(boolean isHiddenList, List<ShortcutInfo> items) {
            this.isHiddenList = isHiddenList;
            this.items = items;
        }

        @Override
        public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AppHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hidden_app_item, parent, false));
        }

        @Override
        public void onBindViewHolder(AppHolder holder, int position) {
            ShortcutInfo info = items.get(position);
            // A new BitmapDrawable wraps the row's cached bitmap on every bind.
            holder.iconView.setImageDrawable(new BitmapDrawable(getResources(), info.iconBitmap));
            holder.nameView.setText(info.title);
            holder.toggleView.setText(isHiddenList ? R.string.hidden_app_show : R.string.hidden_app_hide);
            // The listener receives this adapter, the item and the position at bind time. A reused
            // holder gets a new listener on each bind.
            holder.itemView.setOnClickListener(new HiddenAppToggleClickListener(this, info, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class AppHolder extends RecyclerView.ViewHolder {
            public final ImageView iconView;
            public final TextView nameView;
            public final TextView toggleView;

            public AppHolder(View v) {
                super(v);
                iconView = v.findViewById(R.id.image);
                nameView = v.findViewById(R.id.name);
                toggleView = v.findViewById(R.id.hidden_app_toggle);
            }
        }
    }
}
