package com.android.launcher3;

import android.content.Context;

/**
 * The launcher's shared state: the grid profile, the icon cache and the model. Any screen can get
 * it, with or without the home screen running.
 */
public class LauncherAppState {
    private static LauncherAppState INSTANCE;

    public final Context mContext;
    public final InvariantDeviceProfile mInvariantDeviceProfile;
    public final IconCache mIconCache;
    public final LauncherModel mModel;

    private LauncherAppState(Context context) {
        mContext = context;
        mInvariantDeviceProfile = new InvariantDeviceProfile(context);
        mIconCache = new IconCache(context);
        mModel = new LauncherModel(this);
    }

    public static synchronized LauncherAppState getInstance(Context context) {
        if (INSTANCE == null || INSTANCE.mContext != context.getApplicationContext()) {
            INSTANCE = new LauncherAppState(context.getApplicationContext());
        }
        return INSTANCE;
    }

    /**
     * Drops the state, so the next getInstance rebuilds it with the current settings. With
     * clearIcons false the new state keeps the titles and icons already loaded.
     */
    public static synchronized void destroy(Context context, boolean clearIcons) {
        LauncherAppState old = INSTANCE;
        INSTANCE = null;
        if (old != null && !clearIcons) {
            LauncherAppState state = getInstance(context);
            synchronized (old.mIconCache) {
                state.mIconCache.mCache.putAll(old.mIconCache.mCache);
                state.mIconCache.mHashEditIcon = old.mIconCache.mHashEditIcon;
            }
        }
    }
}
