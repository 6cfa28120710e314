package com.android.launcher3.util;

import android.content.ComponentName;

import com.android.launcher3.ItemInfo;

/**
 * Picks home-screen items, for example those of a removed package.
 */
public abstract class ItemInfoMatcher {
    public abstract boolean matches(ItemInfo info, ComponentName cn);
}
