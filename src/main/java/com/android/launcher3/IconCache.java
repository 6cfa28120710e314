/*
 * Gives each activity of each user a title, an icon and a badged content description, built once
 * and then served from memory. A lookup first asks the memory map, then the custom-icon database
 * for the user's stored icon and title, applying each part only when the matching edit record
 * allows it. Whatever is still missing comes from the launcher-apps service for another profile,
 * or else from the package manager. Edits are written with addIconToDB from values made by
 * newContentValues. The lookup and the database methods synchronize on the cache, so the map is
 * used by one thread at a time.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;
import android.text.TextUtils;

import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.graphics.LauncherIcons;
import com.android.launcher3.util.ComponentKey;

import app.model.ShortcutOverride;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Titles and icons of the apps: kept in memory per activity and user, with the icons and titles
 * the user edited stored in the custom-icon table (componentName, profileId).
 */
public class IconCache {
    /**
     * The low-res icon's side is the full side divided by this, e.g. 192 px becomes 38 px.
     */
    private static final int LOW_RES_SCALE_FACTOR = 5;

    /**
     * The title and description start as empty strings, so the isEmpty checks in getEntry see "not
     * yet found" without null checks.
     */
    public static class CacheEntry {
        public Bitmap icon;
        public CharSequence title = "";
        public CharSequence contentDescription = "";
        public boolean isLowResIcon;
    }

    public final Context mContext;
    public final PackageManager mPackageManager;
    public final UserManagerCompat mUserManager;
    /**
     * Keyed by component and user together, so the same activity in a work profile has its own
     * entry.
     */
    public final Map<ComponentKey, CacheEntry> mCache = new HashMap<>();
    /** The user's title/icon edits, by the key EditAppActivity gives them. */
    public HashMap<String, ShortcutOverride> mHashEditIcon = new HashMap<>();
    public final IconDB mCustomIconDB;

    public IconCache(Context context) {
        mContext = context;
        mPackageManager = context.getPackageManager();
        mUserManager = UserManagerCompat.getInstance(context);
        mCustomIconDB = new IconDB(context);
    }

    /**
     * The title and icon of an activity: from memory, else the user's edit, else the package
     * manager. Null when the activity is not installed.
     */
    public synchronized CacheEntry getEntry(ComponentName cn, UserHandle user) {
        // A hit is returned as it is, so a row later written to the database shows only for keys
        // not yet cached.
        ComponentKey key = new ComponentKey(cn, user);
        CacheEntry entry = mCache.get(key);
        if (entry != null) {
            return entry;
        }
        entry = new CacheEntry();
        // The stored row is read into a separate entry so a part the edit record doesn't mark as
        // changed is dropped and loaded from the system below.
        CacheEntry edited = new CacheEntry();
        if (getEntryFromDB(key, edited, false)) {
            ShortcutOverride override = findOverride(cn, user);
            // With no edit record both stored parts are used; with one, only the parts it marks as
            // changed.
            if (override == null || override.iconChanged) {
                entry.icon = edited.icon;
            }
            if (override == null || override.nameChanged) {
                entry.title = edited.title;
            }
        }
        // Only users other than this process's own are resolved here; this process's user goes
        // straight to the package manager below.
        if ((entry.icon == null || TextUtils.isEmpty(entry.title)) && user != null
                && !Process.myUserHandle().equals(user)) {
            // an app of another profile (a work profile): the launcher-apps service knows it
            LauncherActivityInfo info = ((LauncherApps) mContext.getSystemService(Context.LAUNCHER_APPS_SERVICE))
                    .resolveActivity(LauncherModel.makeLaunchIntent(cn), user);
            // The activity is gone from that profile: nothing is cached, so the next call looks it
            // up again.
            if (info == null) {
                return null;
            }
            if (TextUtils.isEmpty(entry.title)) {
                entry.title = info.getLabel();
            }
            if (entry.icon == null) {
                entry.icon = LauncherIcons.createIconBitmap(info.getBadgedIcon(0), mContext, 1);
            }
        }
        // This also runs for another profile when its label came back empty, so the package
        // manager fills only the parts still missing.
        if (entry.icon == null || TextUtils.isEmpty(entry.title)) {
            ActivityInfo info;
            try {
                info = mPackageManager.getActivityInfo(cn, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // As above, an uninstalled activity yields null and no cache entry.
                return null;
            }
            if (TextUtils.isEmpty(entry.title)) {
                entry.title = info.loadLabel(mPackageManager);
            }
            if (entry.icon == null) {
                Drawable icon = info.loadIcon(mPackageManager);
                entry.icon = LauncherIcons.createIconBitmap(icon, mContext, 1);
            }
        }
        // The description is taken from the final title, whichever source gave it.
        entry.contentDescription = mUserManager.getBadgedLabelForUser(entry.title, user);
        mCache.put(key, entry);
        return entry;
    }

    private ShortcutOverride findOverride(ComponentName cn, UserHandle user) {
        if (mHashEditIcon == null) {
            return null;
        }
        // Edit records store the user's serial number, not the handle, so the handle is converted
        // before comparing.
        long serial = mUserManager.getSerialNumberForUser(user);
        String name = cn.flattenToString();
        // A linear scan over all edits; the first record with the same flattened component and
        // serial wins.
        for (ShortcutOverride override : mHashEditIcon.values()) {
            if (name.equals(override.componentName) && override.userId == serial) {
                return override;
            }
        }
        return null;
    }

    /** Reads the user's stored icon and title of the activity; false when there is none. */
    public synchronized boolean getEntryFromDB(ComponentKey key, CacheEntry entry, boolean lowRes) {
        long serial = mUserManager.getSerialNumberForUser(key.user);
        // The primary key is (componentName, profileId), so at most one row matches; the cursor is
        // closed by try-with-resources.
        try (Cursor c = mCustomIconDB.getReadableDatabase().query(IconDB.TABLE_NAME,
                new String[]{lowRes ? IconDB.COLUMN_ICON_LOW_RES : IconDB.COLUMN_ICON, IconDB.COLUMN_LABEL},
                IconDB.COLUMN_COMPONENT + " = ? AND " + IconDB.COLUMN_USER + " = ?",
                new String[]{key.componentName.flattenToString(), Long.toString(serial)},
                null, null, null)) {
            if (!c.moveToNext()) {
                return false;
            }
            // Column 0 is the low-res or the full icon, whichever the query asked for; a null blob
            // leaves the icon null so callers fall back to the system icon.
            byte[] data = c.getBlob(0);
            entry.icon = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            entry.isLowResIcon = lowRes;
            entry.title = c.getString(1);
            // A row without a label gives an empty title, which getEntry treats as missing.
            if (entry.title == null) {
                entry.title = "";
                entry.contentDescription = "";
            } else {
                entry.contentDescription = mUserManager.getBadgedLabelForUser(entry.title, key.user);
            }
            return true;
        }
    }

    public Bitmap generateLowResIcon(Bitmap icon) {
        // Each side is clamped to at least 1 px: a 3x3 icon gives 3/5 = 0, raised to 1.
        return Bitmap.createScaledBitmap(icon, Math.max(1, icon.getWidth() / LOW_RES_SCALE_FACTOR),
                Math.max(1, icon.getHeight() / LOW_RES_SCALE_FACTOR), true);
    }

    public ContentValues newContentValues(Bitmap icon, Bitmap lowResIcon, String label, String packageName) {
        ContentValues values = new ContentValues();
        values.put(IconDB.COLUMN_ICON, Utilities.flattenBitmap(icon));
        values.put(IconDB.COLUMN_ICON_LOW_RES, Utilities.flattenBitmap(lowResIcon));
        values.put(IconDB.COLUMN_LABEL, label);
        // Stores the package and the current locale, e.g. "pkg,en_US".
        values.put(IconDB.COLUMN_SYSTEM_STATE, packageName + "," + Locale.getDefault());
        return values;
    }

    /** Stores (or replaces) the user's icon and title of the activity. */
    public synchronized void addIconToDB(ContentValues values, ComponentName key, PackageInfo info, long userSerial) {
        values.put(IconDB.COLUMN_COMPONENT, key.flattenToString());
        values.put(IconDB.COLUMN_USER, userSerial);
        // Without package info both lastUpdated and version are stored as 0.
        values.put(IconDB.COLUMN_LAST_UPDATED, info == null ? 0 : info.lastUpdateTime);
        values.put(IconDB.COLUMN_VERSION, info == null ? 0 : info.versionCode);
        // Replacing on conflict with the (component, profile) key overwrites the earlier edit
        // instead of failing.
        mCustomIconDB.getWritableDatabase().insertWithOnConflict(IconDB.TABLE_NAME, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The custom-icon table. */
    public static class IconDB extends SQLiteOpenHelper {
        public static final String TABLE_NAME = "icons";
        public static final String COLUMN_COMPONENT = "componentName";
        public static final String COLUMN_USER = "profileId";
        public static final String COLUMN_LAST_UPDATED = "lastUpdated";
        public static final String COLUMN_VERSION = "version";
        public static final String COLUMN_ICON = "icon";
        public static final String COLUMN_ICON_LOW_RES = "icon_low_res";
        public static final String COLUMN_LABEL = "label";
        public static final String COLUMN_SYSTEM_STATE = "system_state";

        public IconDB(Context context) {
            super(context, "app_icons.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The composite primary key lets one app carry separate edits in each profile.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                    + COLUMN_COMPONENT + " TEXT NOT NULL, "
                    + COLUMN_USER + " INTEGER NOT NULL, "
                    + COLUMN_LAST_UPDATED + " INTEGER NOT NULL DEFAULT 0, "
                    + COLUMN_VERSION + " INTEGER NOT NULL DEFAULT 0, "
                    + COLUMN_ICON + " BLOB, "
                    + COLUMN_ICON_LOW_RES + " BLOB, "
                    + COLUMN_LABEL + " TEXT, "
                    + COLUMN_SYSTEM_STATE + " TEXT, "
                    + "PRIMARY KEY (" + COLUMN_COMPONENT + ", " + COLUMN_USER + "))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        /**
         * Deletes rows of the icons table matching the clause; returns how many were removed.
         */
        public int delete(String whereClause, String[] whereArgs) {
            return getWritableDatabase().delete(TABLE_NAME, whereClause, whereArgs);
        }
    }
}
