/*
 * When a flag allows it, adds a view_hierarchy bundle to the signals Bundle. The bundle holds the
 * top activity's class name, the ad width and height, and any parent view parcelables. The
 * activity comes from the activity manager, and any exception there leaves the name null.
 */
package ads.client.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import app.ads.signals.ServiceLocator;
import app.ads.signals.util.BannerFactory;

import java.util.List;

public final class ViewHierarchyBundler implements SignalContributor {
    public final Context context;
    public final ViewHierarchyParams adSize;
    public final List<Parcelable> parentViews;

    public ViewHierarchyBundler(
            Context context,
            ViewHierarchyParams adSize,
            List<Parcelable> parentViews) {
        this.context = context;
        this.adSize = adSize;
        this.parentViews = parentViews;
    }

    @Override
    public final void contribute(Object target) {
        Bundle signals = (Bundle) target;
        // With the flag off, the signals bundle is left untouched and has no view_hierarchy key.
        if (!ViewHierarchyFlags.enabled.value().booleanValue()) {
            return;
        }

        Bundle hierarchy = new Bundle();
        BannerFactory bannerFactory = ServiceLocator.INSTANCE.bannerFactory;

        Context context = this.context;
        String activityClass = null;
        try {
            ActivityManager manager =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                // Only one running task is requested. A null or empty list, a null task or a
                // missing top activity leaves the class name null.
                List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
                if (tasks != null && !tasks.isEmpty()) {
                    ActivityManager.RunningTaskInfo top = tasks.get(0);
                    if (top != null && top.topActivity != null) {
                        activityClass = top.topActivity.getClassName();
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // The value is stored even when null, so every hierarchy bundle has an activity key.
        hierarchy.putString("activity", activityClass);

        Bundle size = new Bundle();
        size.putInt("width", adSize.width);
        size.putInt("height", adSize.height);
        hierarchy.putBundle("size", size);

        // An empty parent list leaves out the parents key. Otherwise the list is copied into an
        // array of exactly its size, so three parents give a three-element array.
        if (parentViews.size() > 0) {
            List<Parcelable> parents = parentViews;
            hierarchy.putParcelableArray("parents", parents.toArray(new Parcelable[parents.size()]));
        }

        signals.putBundle("view_hierarchy", hierarchy);
    }
}
