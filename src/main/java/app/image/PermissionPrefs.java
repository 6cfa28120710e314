package app.image;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.common.launcher.util.SettingsHelper;

/**
 * Small preference helpers: the "already asked for a permission" flags, the today page's widget
 * order, the saved search suggestions, and dp conversion.
 */
public class PermissionPrefs {

    public static final String PREFS_NAME = "permission_prefs";
    public static final String KEY_WIDGET_ORDER = "widget_order";
    public static final String KEY_SUGGESTION_APPS = "suggestion_apps";
    /** Today page cards: 1 weather, 2 favourite contacts, 3 suggested apps, 4 shortcuts, 5 calendar, 6 clock. */
    public static final String DEFAULT_WIDGET_ORDER = "1,2,3,4,5,6";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** A boolean keyed by a name (the widgets use their class name); e.g. "may still ask for the permission". */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return SettingsHelper.getBooleanPref(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SettingsHelper.setBooleanPref(context, key, value);
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Blurred card backgrounds are drawn everywhere (the blur is computed in software). */
    public static boolean isBlurSupported() {
        return true;
    }

    /** The shown today page cards, in order (widget types 1-6). An empty string means all hidden. */
    public static ArrayList<Integer> getWidgetOrder(Context context) {
        ArrayList<Integer> order = new ArrayList<>();
        String saved = prefs(context).getString(KEY_WIDGET_ORDER, DEFAULT_WIDGET_ORDER);
        for (String part : saved.split(",")) {
            if (!part.trim().isEmpty()) {
                order.add(Integer.parseInt(part.trim()));
            }
        }
        return order;
    }

    public static void saveWidgetOrder(Context context, ArrayList<Integer> order) {
        StringBuilder value = new StringBuilder();
        for (Integer type : order) {
            if (value.length() > 0) {
                value.append(',');
            }
            value.append(type);
        }
        prefs(context).edit().putString(KEY_WIDGET_ORDER, value.toString()).apply();
    }

    /** The suggested apps' component names (ComponentName.toString() form), most used first. */
    public static void saveSuggestionApps(Context context, Set<String> apps) {
        prefs(context).edit().putString(KEY_SUGGESTION_APPS, android.text.TextUtils.join("\n", apps)).apply();
    }

    public static ArrayList<String> getSuggestionApps(Context context) {
        ArrayList<String> apps = new ArrayList<>();
        for (String app : prefs(context).getString(KEY_SUGGESTION_APPS, "").split("\n")) {
            if (!app.isEmpty()) {
                apps.add(app);
            }
        }
        return apps;
    }

    /**
     * Icon resource ids already looked up, keyed by the hash of the package (or component) string.
     * Scans that want fresh icons set it to null for their duration; lookups then skip it.
     */
    public static HashMap<Integer, Integer> cache = new HashMap<>();

    /**
     * The icon of a system app. pkg is the package name, or for a package holding several
     * launcher activities (contacts and dialer) the component string, whose activity icon is used.
     */
    public static Drawable getSystemIcon(String pkg, Context context, ComponentName component) {
        PackageManager pm = context.getPackageManager();
        try {
            boolean ofActivity = component != null && pkg.equals(component.toString());
            String owner = ofActivity ? component.getPackageName() : pkg;
            Integer res = cache != null ? cache.get(pkg.hashCode()) : null;
            if (res == null) {
                res = ofActivity ? pm.getActivityInfo(component, 0).getIconResource()
                        : pm.getApplicationInfo(owner, 0).icon;
                if (cache != null) {
                    cache.put(pkg.hashCode(), res);
                }
            }
            if (res == 0) {
                return ofActivity ? pm.getActivityIcon(component) : pm.getApplicationIcon(owner);
            }
            return pm.getResourcesForApplication(owner).getDrawable(res, null);
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            return null;
        }
    }

    /** The application icon of an installed package, or null when it is not installed. */
    public static Drawable getPackageIcon(String pkg, Context context) {
        return getSystemIcon(pkg, context, null);
    }

    /** Frees the bitmap of a drawable no longer shown (a BitmapDrawable's); other drawables are left. */
    public static void releaseDrawable(Drawable drawable) {
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
