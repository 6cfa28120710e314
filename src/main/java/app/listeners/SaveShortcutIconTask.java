/*
 * Saves an edited shortcut's icon and title in the background. It also saves the shortcut list
 * when asked and deletes stored custom icons for removed overrides. onPreExecute builds an e_2
 * object on the UI thread and stores it in the activity's progressHud. doInBackground does all
 * database and cache writes off the UI thread. onPostExecute then refreshes the list and calls a()
 * on progressHud.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.android.launcher3.IconCache;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.util.ComponentKey;
import com.welrovan.ioslauncher.activity.EditAppActivity;

import app.image.ToastUtil;
import app.model.ShortcutOverride;
import h.e.a.e_2;

import java.util.ArrayList;

public class SaveShortcutIconTask extends AsyncTask {
    public final EditAppActivity activity;
    public final ShortcutInfo shortcutInfo;
    /**
     * When true, the whole shortcut list is saved and fully redrawn; otherwise only the edited row
     * is refreshed.
     */
    public final boolean reload;
    /**
     * Elements are read as ShortcutOverride, and each names a component and user whose custom icon
     * row is deleted.
     */
    public final ArrayList removedItems;

    public SaveShortcutIconTask(EditAppActivity editAppActivity, ShortcutInfo shortcutInfo, boolean reload, ArrayList removedItems) {
        this.activity = editAppActivity;
        this.shortcutInfo = shortcutInfo;
        this.reload = reload;
        this.removedItems = removedItems;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Skipped while the activity is finishing, so progressHud keeps whatever it held before,
        // possibly null.
        if (!this.activity.isFinishing()) {
            EditAppActivity editAppActivity = this.activity;
            e_2 hud = new e_2(editAppActivity);
            hud.d(e_2.c.SPIN_INDETERMINATE);
            hud.f = 2;
            hud.c(0.35f);
            hud.e();
            editAppActivity.progressHud = hud;
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        IconCache iconCache = this.activity.appState.mIconCache;
        ShortcutInfo info = this.shortcutInfo;
        // The cache is written only when icon, intent, title and package are all present;
        // otherwise only the list save and deletions below run.
        if (info.iconBitmap != null && info.intent != null && info.title != null && info.getPackageName() != null) {
            Bitmap lowResIcon = iconCache.generateLowResIcon(info.iconBitmap);
            ContentValues values = iconCache.newContentValues(info.iconBitmap, lowResIcon, info.title.toString(),
                    info.getPackageName());
            // Flags are 0 for the current user's own profile and GET_UNINSTALLED_PACKAGES otherwise.
            int flags = android.os.Process.myUserHandle().equals(info.user) ? 0 : PackageManager.GET_UNINSTALLED_PACKAGES;
            PackageInfo packageInfo;
            try {
                packageInfo = iconCache.mPackageManager.getPackageInfo(info.getPackageName(), flags);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // The lookup failure is not fatal; a null packageInfo is passed on to addIconToDB.
                packageInfo = null;
            }
            // The UserManager serial number ties the stored row to the shortcut's user profile.
            long serialNumber = iconCache.mUserManager.getSerialNumberForUser(info.user);
            iconCache.addIconToDB(values, info.intent.getComponent(), packageInfo, serialNumber);
            // Locking on the cache keeps this entry update from mixing with other code that locks
            // the same object.
            synchronized (iconCache) {
                if (info.getTargetComponent() != null && info.user != null && info.iconBitmap != null && info.title != null) {
                    synchronized (iconCache) {
                        // Refresh the in-memory cache entry so the new icon and title show at once
                        ComponentKey key = new ComponentKey(info.getTargetComponent(), info.user);
                        IconCache.CacheEntry entry = iconCache.mCache.get(key);
                        // Only an entry already in memory is updated; a missing key creates no
                        // entry here.
                        if (entry != null) {
                            entry.icon = info.iconBitmap;
                            CharSequence title = entry.title = info.title;
                            // The content description is rebuilt from the new title, with the
                            // user's badge applied.
                            entry.contentDescription = iconCache.mUserManager.getBadgedLabelForUser(title, key.user);
                        }
                    }
                }
            }
        }
        if (this.reload) {
            ToastUtil.saveShortcutList(this.activity.shortcuts);
        }
        if (!this.removedItems.isEmpty()) {
            // Each delete matches one component for one profile, with profileId passed as the
            // override's userId in decimal.
            for (ShortcutOverride shortcutOverride : (ArrayList<ShortcutOverride>) this.removedItems) {
                String componentName = shortcutOverride.componentName;
                long userId = shortcutOverride.userId;
                synchronized (iconCache) {
                    iconCache.mCustomIconDB.delete("componentName = ? AND profileId = ?",
                            new String[]{componentName, Long.toString(userId)});
                }
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Looked up after the background work. A result of -1 means nothing is scrolled to or
        // refreshed by itself.
        int indexOf = this.activity.shortcuts.indexOf(this.shortcutInfo);
        if (this.reload) {
            // A full redraw is used after a list save, since rows may have been added or removed.
            this.activity.adapter.notifyDataSetChanged();
            if (indexOf >= 0 && indexOf < this.activity.shortcuts.size()) {
                this.activity.recyclerView.getLayoutManager().scrollToPosition(indexOf);
            }
        } else if (indexOf >= 0 && indexOf < this.activity.shortcuts.size()) {
            this.activity.adapter.notifyItemChanged(indexOf);
        }
        // Read back from the activity; it is null when no object was ever created for it.
        e_2 hud = this.activity.progressHud;
        if (hud != null) {
            hud.a();
        }
    }
}
