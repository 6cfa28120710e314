package app.common.launcher.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The desktop settings (iPhone 8 style, icon size, grid rows) and the per-screen "asked already"
 * flags. They live in the "app" preference store, the one AppPreferences reads, so the icon size
 * saved here under "ICON_SIZE" is the value read under R.string.pref_key__icon_size.
 */
public class SettingsHelper {
    public static final String PREFS_NAME = "app";
    public static final String KEY_IPHONE_8_STYLE = "IPHONE_8_STYLE";
    public static final String KEY_ICON_SIZE = "ICON_SIZE";
    public static final String KEY_ROWS = "ROWS";

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isIphone8Style(Context context) {
        return getBooleanPref(context, KEY_IPHONE_8_STYLE, false);
    }

    /** The saved icon size, or def when none is saved yet. */
    public static float getIconSizePx(Context context, float def) {
        SharedPreferences prefs = prefs(context);
        return prefs.contains(KEY_ICON_SIZE) ? prefs.getInt(KEY_ICON_SIZE, 0) : def;
    }

    public static void saveIconSize(Context context, String key, int size) {
        prefs(context).edit().putInt(key, size).commit();
    }

    /** The saved number of grid rows, or def when none is saved yet. */
    public static int getRows(Context context, int def) {
        return prefs(context).getInt(KEY_ROWS, def);
    }

    public static void saveRows(Context context, int rows) {
        prefs(context).edit().putInt(KEY_ROWS, rows).commit();
    }

    public static boolean getBooleanPref(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }
}
