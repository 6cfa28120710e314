package app.image;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

public class PermissionPrefs {
    /**
     * Icon resource ids already looked up, keyed by the hash of the package (or component) string.
     * Scans that want fresh icons set it to null for their duration; lookups then skip it.
     */
    public static HashMap<Integer, Integer> cache = new HashMap<>();

    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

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
}
