/*
 * Reads launcher settings from a PreferenceStore named "app". Two getters use keys from string
 * resources through resolvePrefs, and the rest go through getBoolean with literal keys. Defaults
 * apply when a key is missing: first start is true, folder radius is 13.5 and the library app is
 * shown.
 */
package app.image;

import android.content.Context;
import android.os.Build;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.MyApplication;

import app.prefs.PreferenceStore;

public class AppPreferences extends PreferenceStore {
    public boolean isFirstStart() {
        return resolvePrefs().getBoolean(context.getString(R.string.pref_key__first_start), true);
    }
    /**
     * Builds a new object from the application instance on every call, with no caching.
     */
    public static AppPreferences getInstance() {
        return new AppPreferences(MyApplication.instance);
    }
    public float getFolderRadius() {
        return this.resolvePrefs().getFloat(this.context.getString(R.string.pref_key__folder_radius), 13.5f);
    }
    public AppPreferences(Context context) {
        super(context, "app");
    }

    public boolean isHideNavigationBar() {
        return getBoolean("hideNavigationBar", false);
    }

    public boolean isDarkMode() {
        return getBoolean("isDarkMode", false);
    }

    public boolean isShowClockAnimate() {
        // Clock animation defaults to on only when the device runs API level 24 or higher.
        return getBoolean("showClockAnimate", Build.VERSION.SDK_INT >= 24);
    }

    public boolean isShowLibraryApp() {
        return getBoolean("showLibraryApp", true);
    }
}
