package com.android.launcher3;

import android.content.Context;
import android.util.DisplayMetrics;

import app.common.launcher.util.SettingsHelper;

/**
 * The grid measured in pixels for this screen, with the icon size the desktop settings save.
 */
public class DeviceProfile {
    public final InvariantDeviceProfile inv;
    public final DisplayMetrics dm;
    public final int iconSizePx;
    public final int iconTextSizePx;

    public DeviceProfile(Context context, InvariantDeviceProfile inv) {
        this.inv = inv;
        this.dm = context.getResources().getDisplayMetrics();
        this.iconSizePx = Utilities.pxFromSp(SettingsHelper.getIconSizePx(context, inv.iconSize), dm);
        this.iconTextSizePx = Utilities.pxFromSp(inv.iconTextSize, dm);
    }
}
