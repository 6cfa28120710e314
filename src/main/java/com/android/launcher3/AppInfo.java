package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * An installed launchable activity, as listed by the package manager.
 */
public class AppInfo extends ItemInfo {
    public CharSequence title;
    public Bitmap iconBitmap;
    public Intent intent;
    public ComponentName componentName;

    @Override
    public ComponentName getTargetComponent() {
        return componentName;
    }
}
