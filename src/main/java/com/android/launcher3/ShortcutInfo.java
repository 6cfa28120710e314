package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.HashSet;

/**
 * An app on the home screen: its title, icon, launch intent and App Library group.
 */
public class ShortcutInfo extends ItemInfo {
    /** The clock apps whose icon IOSClock draws live. */
    private static final HashSet<String> CLOCK_PACKAGES = new HashSet<>(Arrays.asList(
            "com.android.deskclock", "com.google.android.deskclock", "com.sec.android.app.clockpackage",
            "com.oneplus.deskclock", "com.huawei.deskclock", "com.android.alarmclock"));

    public CharSequence title;
    public Bitmap iconBitmap;
    public Intent intent;
    /** The App Library group chosen in the library settings, 0 when none. */
    public int library;

    public ShortcutInfo() {
        itemType = ITEM_TYPE_APPLICATION;
    }

    public ShortcutInfo(AppInfo info) {
        this();
        id = info.id;
        user = info.user;
        title = info.title;
        iconBitmap = info.iconBitmap;
        intent = info.intent == null ? null : new Intent(info.intent);
    }

    @Override
    public ComponentName getTargetComponent() {
        return intent == null ? null : intent.getComponent();
    }

    public String getPackageName() {
        ComponentName cn = getTargetComponent();
        if (cn != null) {
            return cn.getPackageName();
        }
        return intent == null ? null : intent.getPackage();
    }

    public boolean isClockPackage() {
        String packageName = getPackageName();
        return packageName != null && CLOCK_PACKAGES.contains(packageName);
    }

    @Override
    public String toString() {
        return "ShortcutInfo(" + title + ", " + getTargetComponent() + ")";
    }
}
