/*
 * Holds one activity and, when dispatched, reports that activity as stopped to whichever lifecycle
 * callbacks object it is given.
 */
package ads.client.internal;

import h.c.b.a.h.a.LifecycleDispatch;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopDispatcher implements LifecycleDispatch {
    public final Activity activity;

    public ActivityStopDispatcher(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchTo(final Application.ActivityLifecycleCallbacks callbacks) {
        // The stop event is replayed from the stored activity, not taken from the callbacks.
        callbacks.onActivityStopped(this.activity);
    }
}
