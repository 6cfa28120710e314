/*
 * Saves the activity's edited icon map, then rebuilds the icon cache's map from it. When nothing
 * was edited, it falls back to the stored map.
 */
package app.listeners;

import com.android.launcher3.IconCache;
import com.welrovan.ioslauncher.activity.EditAppActivity;

import app.image.ToastUtil;

import java.util.HashMap;

public class EditAppLoadIconsRunnable implements Runnable {
    public final EditAppActivity activity;

    public EditAppLoadIconsRunnable(EditAppActivity editAppActivity) {
        this.activity = editAppActivity;
    }

    @Override
    public void run() {
        ToastUtil.saveEditIcons(activity, activity.editIcons);
        IconCache iconCache = activity.appState.mIconCache;
        // A fresh copy means later changes to activity.editIcons do not reach the cache.
        iconCache.mHashEditIcon = new HashMap<>();
        iconCache.mHashEditIcon.putAll(activity.editIcons);
        if (iconCache.mHashEditIcon.size() == 0) {
            // With no edited icons, the map is reloaded using the cache's own context.
            iconCache.mHashEditIcon = ToastUtil.loadEditIcons(iconCache.mContext);
        }
    }
}
