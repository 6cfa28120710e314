/*
 * Keeps the application rows of the favorites store in step with the launchable activities of
 * every user profile, then reads back the rows to show. loadApps first builds a map of installed
 * activities keyed by "component/serial". It then walks the stored rows, deleting stale ones and
 * refreshing titles, and inserts rows for activities that have none. A last query turns the shown
 * rows into ShortcutInfo objects, taking titles and icons from the shared IconCache. The method is
 * synchronized, so two loads never interleave their deletes and inserts.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Process;
import android.os.UserHandle;

import com.android.launcher3.LauncherSettings.Favorites;
import com.android.launcher3.compat.UserManagerCompat;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Keeps the favorites store in step with the installed launchable apps and reads the home-screen
 * apps out of it.
 */
public class LauncherModel {
    /**
     * The owning state. Its context reaches the content resolver and user manager, and its icon
     * cache supplies titles and bitmaps.
     */
    private final LauncherAppState mApp;

    public LauncherModel(LauncherAppState app) {
        mApp = app;
    }

    /**
     * Adds a row for each newly installed launchable activity of each user profile, updates the
     * titles of the others (keeping their library, visible flag and the user's edits) and removes
     * the rows of apps no longer installed. Returns the shown apps (visible == 0) in row order.
     */
    public synchronized ArrayList<ShortcutInfo> loadApps() {
        Context context = mApp.mContext;
        ContentResolver resolver = context.getContentResolver();
        UserManagerCompat userManager = UserManagerCompat.getInstance(context);

        // installed activities by "component/serial"
        LinkedHashMap<String, Object[]> installed = new LinkedHashMap<>();
        // For example, component a/a.Main in the profile with serial 0 gets the key "a/a.Main/0".
        // The LinkedHashMap keeps profile-then-activity order for the inserts below, and a
        // repeated key keeps only the last activity.
        for (UserHandle user : userManager.getUserProfiles()) {
            long serial = userManager.getSerialNumberForUser(user);
            for (Object[] activity : getLaunchableActivities(context, user)) {
                installed.put(((ComponentName) activity[0]).flattenToString() + "/" + serial,
                        new Object[]{activity[0], activity[1], user, serial});
            }
        }

        HashMap<String, Long> rows = new HashMap<>();
        // Only rows with item type 0 (applications) are read, so folder rows are never deleted or
        // changed here.
        try (Cursor c = resolver.query(Favorites.CONTENT_URI,
                new String[]{Favorites._ID, Favorites.INTENT, Favorites.PROFILE_ID, Favorites.TITLE},
                Favorites.ITEM_TYPE + " = ?", new String[]{"0"}, null)) {
            while (c != null && c.moveToNext()) {
                long id = c.getLong(0);
                ComponentName cn = componentOf(c.getString(1));
                // The key is rebuilt from the stored intent and profile id in the same format as
                // the installed keys, so the two can be compared.
                String key = cn == null ? null : cn.flattenToString() + "/" + c.getLong(2);
                Object[] activity = key == null ? null : installed.get(key);
                // A row is deleted when its intent has no component, when its app is no longer
                // installed for that profile, or when an earlier row in the cursor already claimed
                // the same key. In that last case only the first row returned is kept.
                if (activity == null || rows.containsKey(key)) {
                    resolver.delete(Favorites.getContentUri(id), null, null);
                    continue;
                }
                rows.put(key, id);
                String title = String.valueOf(activity[1]);
                // The row is written only when the stored title differs from the current label, so
                // an unchanged app costs no update.
                if (!title.equals(c.getString(3))) {
                    ContentValues values = new ContentValues();
                    values.put(Favorites.TITLE, title);
                    resolver.update(Favorites.getContentUri(id), values, null, null);
                }
            }
        }

        // At this point rows holds every surviving key. Only installed activities with no row get
        // a new one.
        for (java.util.Map.Entry<String, Object[]> e : installed.entrySet()) {
            if (rows.containsKey(e.getKey())) {
                continue;
            }
            Object[] activity = e.getValue();
            ComponentName cn = (ComponentName) activity[0];
            ContentValues values = new ContentValues();
            values.put(Favorites.ITEM_TYPE, ItemInfo.ITEM_TYPE_APPLICATION);
            values.put(Favorites.TITLE, String.valueOf(activity[1]));
            values.put(Favorites.INTENT, makeLaunchIntent(cn).toUri(0));
            values.put(Favorites.PROFILE_ID, (Long) activity[3]);
            // Visible 0 is the value the final query selects, so a new app is shown at once.
            values.put(Favorites.VISIBLE, 0);
            values.put(Favorites.LIBRARY, 0);
            // The icon is stored only when the cache has an entry. Otherwise the row is inserted
            // without one.
            IconCache.CacheEntry entry = mApp.mIconCache.getEntry(cn, (UserHandle) activity[2]);
            if (entry != null) {
                values.put(Favorites.ICON, Utilities.flattenBitmap(entry.icon));
            }
            resolver.insert(Favorites.CONTENT_URI, values);
        }

        ArrayList<ShortcutInfo> apps = new ArrayList<>();
        // Results are ordered by _ID, so apps appear in insertion order and newly added apps come
        // last.
        try (Cursor c = resolver.query(Favorites.CONTENT_URI,
                new String[]{Favorites._ID, Favorites.INTENT, Favorites.PROFILE_ID, Favorites.LIBRARY},
                Favorites.ITEM_TYPE + " = ? AND " + Favorites.VISIBLE + " = ?", new String[]{"0", "0"},
                Favorites._ID)) {
            while (c != null && c.moveToNext()) {
                ComponentName cn = componentOf(c.getString(1));
                // Any row that still has no installed match is skipped rather than returned.
                Object[] activity = cn == null ? null : installed.get(cn.flattenToString() + "/" + c.getLong(2));
                if (activity == null) {
                    continue;
                }
                ShortcutInfo info = new ShortcutInfo();
                info.id = c.getLong(0);
                info.library = c.getInt(3);
                info.user = (UserHandle) activity[2];
                info.intent = makeLaunchIntent(cn);
                IconCache.CacheEntry entry = mApp.mIconCache.getEntry(cn, info.user);
                // The cached title wins over the package manager label. The bitmap stays null when
                // the cache has no entry.
                info.title = entry != null ? entry.title : String.valueOf(activity[1]);
                info.iconBitmap = entry != null ? entry.icon : null;
                apps.add(info);
            }
        }
        return apps;
    }

    /** {component, label} of each MAIN/LAUNCHER activity of the user. */
    private static List<Object[]> getLaunchableActivities(Context context, UserHandle user) {
        ArrayList<Object[]> result = new ArrayList<>();
        // The current profile is queried through PackageManager for MAIN/LAUNCHER activities.
        // Other profiles use LauncherApps, where a null package name lists every package.
        if (Process.myUserHandle().equals(user)) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
                result.add(new Object[]{new ComponentName(info.activityInfo.packageName, info.activityInfo.name),
                        info.loadLabel(context.getPackageManager())});
            }
        } else {
            LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            for (LauncherActivityInfo info : launcherApps.getActivityList(null, user)) {
                result.add(new Object[]{info.getComponentName(), info.getLabel()});
            }
        }
        return result;
    }

    /**
     * This intent's URI is what gets stored in the INTENT column, and componentOf reads the
     * component back out of it. setFlags replaces any earlier flags.
     */
    public static Intent makeLaunchIntent(ComponentName cn) {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(cn)
                .setPackage(cn.getPackageName())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /**
     * Returns null for a null string, an unparsable URI or an intent without a component. Callers
     * treat every null as a row with no installed match.
     */
    private static ComponentName componentOf(String uri) {
        if (uri == null) {
            return null;
        }
        try {
            return Intent.parseUri(uri, 0).getComponent();
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
