/*
 * Lists the launcher's application items with a lock switch each, and reports on leaving whether
 * any app became locked. LoadAppsTask reads the favorites table and the saved lock keys off the UI
 * thread and marks each visible application as locked or not. Locked entries go into lockedApps;
 * the rest, sorted by label, go into allApps, which is what the adapter shows. Back and the done
 * button both go through onBackPressed. It saves lockedApps on a worker thread, compares it with
 * the lock keys loaded at start, sets the activity result, broadcasts a reload when something new
 * is locked, and then hands over to the default back action.
 */
package com.welrovan.ioslauncher.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.IconCache;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherSettings;
import com.android.launcher3.Utilities;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.graphics.LauncherIcons;
import com.android.launcher3.util.ComponentKey;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.view.CustomLinearLayoutManager;
import com.welrovan.ioslauncher.view.SwitchIOS;

import androidx.appcompat.app.AppCompatActivity;

import h.e.a.e_2;

import app.image.AppPreferences;
import app.image.PermissionPrefs;
import app.image.ToastUtil;
import app.listeners.DelegatingClickListener;
import app.listeners.SwitchToggleListener;
import app.model.AppInfoEntry;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;

public class ListAppsActivity extends AppCompatActivity implements View.OnClickListener {
    public LauncherAppState appState;

    public RecyclerView appList;
    public e_2 loadingDialog;
    /**
     * The adapter's backing list; onPostExecute appends the sorted unlocked entries to it.
     */
    public ArrayList<AppInfoEntry> allApps = new ArrayList<AppInfoEntry>();
    /**
     * Filled with locked entries during loading. This is the list onBackPressed saves, and it is
     * not given to the adapter.
     */
    public ArrayList<AppInfoEntry> lockedApps = new ArrayList<AppInfoEntry>();
    public AppListAdapter adapter;
    /**
     * Lock keys saved before this screen opened, built by ToastUtil.getLockKey from component name
     * and profile serial; onBackPressed compares against it to tell new locks from ones already
     * saved.
     */
    public HashSet<String> lockedKeys;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_apps);

        appList = findViewById(R.id.list_apps);
        appList.setLayoutManager(new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new AppListAdapter(allApps);
        appList.setAdapter(adapter);
        appState = LauncherAppState.getInstance(this);
        // THREAD_POOL_EXECUTOR lets the load run alongside other AsyncTasks instead of queueing on
        // the default serial executor.
        new LoadAppsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.action_bar_label)).setText(R.string.all_apps_button_label);
        ((TextView) findViewById(R.id.action_back)).setText(R.string.str_app_lock);
        if (AppPreferences.getInstance().isFirstStart()) {
            Toast.makeText(this, R.string.please_start_launcher, Toast.LENGTH_SHORT).show();
        }
        // The done button routes into onBackPressed through onClick, so both ways out save the
        // same way.
        findViewById(R.id.action_done).setOnClickListener(this);
        findViewById(R.id.action_done).setVisibility(View.VISIBLE);
    }

    /**
     * Static helper, called from the runnable that onBackPressed posts to the UI thread, that
     * passes the back press on to the dispatcher.
     */
    public static void runDefaultBack(ListAppsActivity context) {
        context.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // lockedKeys is assigned only by LoadAppsTask, so a back press before that load
        // reaches it does nothing. The activity is closed by runDefaultBack, which runs the
        // default back action once the list is saved.
        if (lockedKeys != null) {
            // A new thread is started on each press, so the save and the key lookups stay off the
            // UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.saveLockedApps(ListAppsActivity.this, lockedApps);
                    Intent intent = new Intent();
                    // Walks backwards so that removing index i does not shift entries not yet
                    // visited. Afterwards newlyLocked holds only entries whose key was not in the
                    // set loaded at start, that is, newly locked apps. It is a copy, so lockedApps
                    // stays whole for a second press that saves again before the activity closes.
                    ArrayList<AppInfoEntry> newlyLocked = new ArrayList<AppInfoEntry>(lockedApps);
                    int size = newlyLocked.size();
                    for (int i = size - 1; i >= 0; i--) {
                        AppInfoEntry appInfoEntry = newlyLocked.get(i);
                        String lockKey = ToastUtil.getLockKey(appInfoEntry.getComponentName(), appInfoEntry.userId);
                        if (lockedKeys.contains(lockKey)) {
                            newlyLocked.remove(i);
                        }
                    }

                    // For example, with keys loaded as {A} and lockedApps now [A, B], newlyLocked
                    // is [B], so the result is RESULT_OK and ACTION_RELOAD_LOCKED_APPS is
                    // broadcast. With [A] alone, or an empty list, the result is RESULT_CANCELED
                    // and nothing is broadcast, even if some app was unlocked.
                    if (newlyLocked.size() > 0) {
                        setResult(RESULT_OK, intent);
                        sendBroadcast(new Intent(Launcher.ACTION_RELOAD_LOCKED_APPS));
                    } else {
                        setResult(RESULT_CANCELED, intent);
                    }
                    // runDefaultBack is posted to the UI thread and runs after the save and after
                    // the result is set.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            runDefaultBack(ListAppsActivity.this);
                        }
                    });
                }
            }).start();

        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.action_done:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats onPostExecute's check, so a dialog still pending is also handled when the
        // activity is destroyed before the load finishes.
        if (loadingDialog != null && loadingDialog.b()) {
            loadingDialog.a();
        }
    }

    /**
     * Shows the list passed in, which is allApps. It holds that same reference, so entries added
     * to allApps appear after a notify.
     */
    public class AppListAdapter extends RecyclerView.Adapter {
        public ArrayList<AppInfoEntry> apps;
        public ListAppsActivity activity = ListAppsActivity.this;

        public AppListAdapter(ArrayList<AppInfoEntry> apps) {
            this.apps = apps;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(ListAppsActivity.this);
            View view = inflater.inflate(R.layout.lock_app_item_layout, null, false);
            return new AppViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder base, int position) {
            AppViewHolder holder = (AppViewHolder) base;
            AppInfoEntry info = apps.get(position);
            holder.iconView.setImageDrawable(new BitmapDrawable(getResources(), info.icon));
            holder.nameView.setText(info.label);
            // New listeners are made on every bind because holders are reused for different
            // positions; each SwitchToggleListener captures the entry bound at this moment.
            DelegatingClickListener listener = new DelegatingClickListener(this, holder);
            holder.itemView.setOnClickListener(listener);
            holder.lockSwitch.setStatusListener(new SwitchToggleListener(this, info, holder));
            holder.lockSwitch.setChecked(info.isLocked);
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }

        public class AppViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public ImageView iconView;
            public SwitchIOS lockSwitch;
            public View blankView;

            public AppViewHolder(View view) {
                super(view);
                nameView = view.findViewById(R.id.name);
                iconView = view.findViewById(R.id.image);
                lockSwitch = view.findViewById(R.id.switchCompat);
                blankView = view.findViewById(R.id.blank_view);
            }

        }
    }

    /**
     * Builds its own unlocked list in the background and hands it over in onPostExecute. Locked
     * entries, by contrast, are added to the activity's lockedApps directly from the background
     * thread.
     */
    public class LoadAppsTask extends AsyncTask {
        public ArrayList<AppInfoEntry> apps = new ArrayList<AppInfoEntry>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!isFinishing()) {

                loadingDialog = new e_2(ListAppsActivity.this);
                loadingDialog.d(e_2.c.SPIN_INDETERMINATE);
                loadingDialog.f = 2;
                loadingDialog.c(0.35F);
                loadingDialog.e();
            }
        }

        @Override
        public Object doInBackground(Object[] params) {
            // The static PermissionPrefs.cache is set aside as null for the whole scan and put
            // back in the finally block, whether the scan ends normally or not.
            HashMap<Integer, Integer> preferencesCache = PermissionPrefs.cache;
            PermissionPrefs.cache = null;
            Cursor c = null;
            final UserManagerCompat userManager = UserManagerCompat.getInstance(ListAppsActivity.this);
            // Profile serial numbers map to UserHandles for the icon-cache key; a row's serial
            // with no current profile gives a null user.
            LongSparseArray<UserHandle> userCache = new LongSparseArray<>();
            for (UserHandle user : userManager.getUserProfiles()) {
                userCache.put(userManager.getSerialNumberForUser(user), user);
            }
            // An unparsable intent URI or a package not found leaves only that row out. Any other
            // exception ends the scan and skips the sort. Entries added so far are still shown,
            // unsorted.
            try {
                c = getContentResolver()
                        .query(LauncherSettings.Favorites.CONTENT_URI, null, null, null, null);
                final PackageManager pm = getPackageManager();

                Drawable drawable;

                // Assigned only after the query returns, so if the query throws, lockedKeys stays
                // null and back presses go on being ignored.
                lockedKeys = ToastUtil.loadLockedKeys(ListAppsActivity.this);
                if (c != null) {
                    while (c.moveToNext()) {
                        final AppInfoEntry entry = new AppInfoEntry();
                        int itemType = c.getInt(c
                                .getColumnIndexOrThrow(LauncherSettings.Favorites.ITEM_TYPE));
                        // only applications
                        if (itemType == ItemInfo.ITEM_TYPE_APPLICATION) {
                            int visible = c.getInt(c
                                    .getColumnIndexOrThrow(LauncherSettings.Favorites.VISIBLE));
                            byte[] iconBlob = c.getBlob(c
                                    .getColumnIndexOrThrow(LauncherSettings.Favorites.ICON));
                            String title = c.getString(c
                                    .getColumnIndexOrThrow(LauncherSettings.Favorites.TITLE));
                            // PROFILE_ID is read as an int and widened to long; the same serial
                            // serves as userId and as part of the lock key.
                            long userSerial = c.getInt(c
                                    .getColumnIndexOrThrow(LauncherSettings.Favorites.PROFILE_ID));
                            UserHandle user = userCache.get(userSerial);
                            entry.label = TextUtils.isEmpty(title) ? "" : Utilities
                                    .trim(title);
                            entry.userId = userSerial;
                            String uri = c
                                    .getString(c
                                            .getColumnIndexOrThrow(LauncherSettings.Favorites.INTENT));
                            if (uri != null) {
                                try {
                                    entry.intent = Intent.parseUri(uri, 0);
                                } catch (URISyntaxException e) {
                                }
                            }
                            // getComponentName must also be non-null, because the lock key is
                            // built from it.
                            if (entry.intent != null &&
                                    entry.intent.getComponent() != null &&
                                    entry.intent.getComponent().getPackageName() != null && entry.getComponentName() != null) {
                                String lockKey = ToastUtil.getLockKey(entry.getComponentName(), userSerial);
                                // isLocked is true exactly when the key was saved before, so such
                                // an app starts with its switch checked in onBindViewHolder.
                                if (!lockedKeys.contains(lockKey)) {
                                    entry.isLocked = false;
                                } else {
                                    entry.isLocked = true;
                                }
                                ComponentKey componentKey = new ComponentKey(entry.intent.getComponent(), user);
                                IconCache.CacheEntry cacheEntry = new IconCache.CacheEntry();
                                // Check the DB first.
                                if (appState.mIconCache.getEntryFromDB(componentKey, cacheEntry, false)) {
                                    if (cacheEntry.icon != null) {
                                        entry.icon = cacheEntry.icon;
                                    }
                                    if (!TextUtils.isEmpty(cacheEntry.title)) {
                                        entry.label = cacheEntry.title;
                                    }
                                }
                                // Icon sources are tried in order: the icon cache entry, then the
                                // row's stored blob, then package icons. Each step runs only while
                                // icon is still null. A blob that fails to decode leaves the entry
                                // without an icon, because the package lookups are in the else
                                // branch.
                                if (entry.icon == null) {
                                    if (iconBlob != null) {
                                        try {
                                            entry.icon = LauncherIcons.createIconBitmap(BitmapFactory.decodeByteArray(iconBlob,
                                                    0, iconBlob.length), ListAppsActivity.this);
                                        } catch (Exception e) {
                                        }
                                    } else if (entry.intent != null) {
                                        drawable = null;
                                        Intent intent = entry.intent;
                                        boolean isSystemApp = Utilities.isSystemApp(getBaseContext(), intent);
                                        if (intent.getPackage() != null) {
                                            if (isSystemApp) {
                                                ComponentName component = intent.getComponent();
                                                String pkg;
                                                // Only for a system package containing
                                                // com.android.contacts with a component does
                                                // getSystemIcon get the component's string form in
                                                // place of the package name.
                                                if (intent.getPackage().contains("com.android.contacts") && component != null) {
                                                    pkg = component.toString();
                                                } else {
                                                    pkg = intent.getPackage();
                                                }
                                                drawable = PermissionPrefs.getSystemIcon(pkg, getBaseContext(), component);
                                            } else {
                                                drawable = PermissionPrefs.getPackageIcon(intent.getPackage(), getBaseContext());

                                            }
                                        }
                                        if (drawable == null) {
                                            // A row whose intent names only a component has no
                                            // package of its own, so the component's is used.
                                            try {
                                                drawable = pm.getApplicationIcon(intent.getComponent().getPackageName());
                                            } catch (PackageManager.NameNotFoundException e) {
                                            }
                                        }
                                        if (drawable != null) {
                                            entry.icon = LauncherIcons
                                                    .createIconBitmap(drawable, getBaseContext(), 1);
                                        }
                                    }

                                }
                                // Entries without an icon, or with VISIBLE other than 0, are
                                // dropped.
                                if (entry.icon != null) {
                                    if (entry.intent != null && entry.intent.getComponent() != null) {
                                        if (visible == 0) {
                                            if (entry.isLocked) {
                                                lockedApps.add(entry);
                                            } else {
                                                apps.add(entry);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Sorts by label ignoring case, then breaks ties case-sensitively so the order is
                // fixed. For example, "Mail" and "mail" compare equal ignoring case, and then
                // "Mail" comes first because 'M' (77) is below 'm' (109).
                Collections.sort(apps, new Comparator<AppInfoEntry>() {
                    @Override
                    public int compare(AppInfoEntry first, AppInfoEntry second) {
                        int compareToIgnoreCase = first.label.toString().compareToIgnoreCase(second.label.toString());
                        return compareToIgnoreCase == 0 ? first.label.toString().compareTo(second.label.toString())
                                : compareToIgnoreCase;
                    }
                });
            } catch (Exception e) {

            } finally {
                if (c != null) {
                    c.close();
                }
                PermissionPrefs.cache = preferencesCache;
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Appended rather than replaced, since allApps starts empty and onCreate starts this
            // task once.
            allApps.addAll(apps);
            adapter.notifyDataSetChanged();
            if (loadingDialog != null && loadingDialog.b()) {
                loadingDialog.a();
            }
        }
    }
}
