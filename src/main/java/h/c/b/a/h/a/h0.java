package h.c.b.a.h.a;

import android.app.Application;

public interface h0 {
    void dispatchTo(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
}
