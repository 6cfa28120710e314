/*
 * One activity lifecycle event that can be replayed onto any callbacks object passed to
 * dispatchTo.
 */
package h.c.b.a.h.a;

import android.app.Application;

public interface LifecycleDispatch {
    void dispatchTo(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
}
