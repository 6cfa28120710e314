package com.android.launcher3;

import android.content.Context;
import android.util.DisplayMetrics;

import app.common.launcher.util.SettingsHelper;

/**
 * The home grid and icon size: the rows the desktop settings save, over the defaults for this
 * screen, and the default icon size.
 */
public class InvariantDeviceProfile {
    public static final int NUM_COLUMNS = 4;
    public static final int DEFAULT_ROWS = 6;
    public static final float DEFAULT_ICON_SIZE = 60;

    public final int numColumns = NUM_COLUMNS;
    public int numRows;
    /** The most rows the screen has room for (6 or 7). */
    public int maxGridSize;
    /** The screen's default icon size in sp; the saved size overrides it in DeviceProfile. */
    public float iconSize;
    public int iconSizeValueMin = 35;
    public float iconTextSize = 12;
    /** The size of the stored icon bitmaps, in px. */
    public int iconBitmapSize;
    public DeviceProfile portraitProfile;

    public InvariantDeviceProfile(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float heightDp = Math.max(dm.heightPixels, dm.widthPixels) / dm.density;
        maxGridSize = heightDp >= 720 ? 7 : 6;
        numRows = Math.min(maxGridSize, Math.max(5, SettingsHelper.getRows(context, DEFAULT_ROWS)));
        iconSize = DEFAULT_ICON_SIZE;
        iconBitmapSize = Utilities.pxFromDp(DEFAULT_ICON_SIZE, dm);
        portraitProfile = new DeviceProfile(context, this);
    }
}
