package h.c.b.a.h.a;

import android.app.Application;

public interface h0 {
    void a(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
}
