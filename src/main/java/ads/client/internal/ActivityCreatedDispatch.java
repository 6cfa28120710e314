/*
 * Holds an activity and its saved-state bundle so that a creation event can be replayed later,
 * through dispatchTo, to any lifecycle callbacks object.
 */
package ads.client.internal;

import h.c.b.a.h.a.LifecycleDispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedDispatch implements LifecycleDispatch {
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedDispatch(Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void dispatchTo(Application.ActivityLifecycleCallbacks callbacks) {
        // Each call delivers the same stored pair again, unchanged.
        callbacks.onActivityCreated(activity, savedState);
    }
}
