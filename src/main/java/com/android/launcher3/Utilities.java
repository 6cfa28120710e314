/*
 * Static helpers for layout direction, system-app checks, unit conversion, label trimming,
 * wallpaper permission and PNG encoding of icons. None keeps state; each reads what it needs from
 * its arguments or from platform services.
 */
package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.io.ByteArrayOutputStream;

public final class Utilities {

    public static boolean isRtl(Resources res) {
        return res.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** True when the app the intent opens is a system app (or an update of one). */
    public static boolean isSystemApp(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        ComponentName cn = intent.getComponent();
        // The package comes from the explicit component, then from the intent's package, then from
        // whatever activity the package manager resolves the intent to.
        String packageName = cn != null ? cn.getPackageName() : intent.getPackage();
        if (packageName == null) {
            ResolveInfo info = pm.resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null) {
                packageName = info.activityInfo.packageName;
            }
        }
        if (packageName == null) {
            return false;
        }
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            // Either flag counts, so a preinstalled app that has since been updated, which carries
            // FLAG_UPDATED_SYSTEM_APP, is still a system app.
            return (ai.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed is treated as not a system app.
            return false;
        }
    }

    public static int pxFromSp(float size, DisplayMetrics metrics) {
        // Rounded to the nearest pixel: 14 sp at a scale of 2.5 gives 35 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, metrics));
    }

    public static int pxFromDp(float size, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics));
    }

    /** Trims white space and non-breaking spaces at both ends. */
    public static String trim(CharSequence s) {
        if (s == null) {
            return null;
        }
        // Java's \s does not match U+00A0, so it is listed explicitly; spaces inside the text are
        // kept.
        return s.toString().replaceAll("^[\\s\\u00A0]+|[\\s\\u00A0]+$", "");
    }

    public static boolean isWallpaperAllowed(Context context) {
        return WallpaperManager.getInstance(context).isSetWallpaperAllowed();
    }

    /** The bitmap as PNG bytes, null when it cannot be written. */
    public static byte[] flattenBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect; a false from compress yields null
        // rather than empty bytes.
        return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? out.toByteArray() : null;
    }
}
