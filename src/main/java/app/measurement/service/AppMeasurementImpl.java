package app.measurement.service;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The measurement client's front end: queues every call as a task on one "ScionFrontendApi"
 * thread, connects the measurement module first, and forwards the activity lifecycle.
 */
public class AppMeasurementImpl {
    /** Time allowed for a getter's answer. */
    public static final long RESULT_TIMEOUT_MS = 5000L;

    public final String logTag = "FA";
    public final MeasurementClock clock = new MeasurementClock();
    public final Executor executor = Executors.newSingleThreadExecutor(new ScionThreadFactory());
    public volatile AppMeasurementDynamiteService dynamiteService;
    public volatile boolean disabled;

    public AppMeasurementImpl(Context context, String appId, String origin, Bundle params) {
        executor.execute(new h.c.b.a.h.g.InitializeTask(this, appId, origin, context, params));
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(new h.c.b.a.h.g.ActivityLifecycleDispatcher(this));
        }
    }

    /** The app id and origin are sent to the module only as a pair. */
    public static boolean isValidAppIdAndOrigin(String appId, String origin) {
        return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(origin);
    }

    /** A fatal error stops all later calls; a task not marked silent is logged. */
    public void reportError(Exception e, boolean fatal, boolean failSilently) {
        if (fatal) {
            disabled = true;
        }
        if (!failSilently) {
            Log.w(logTag, "Error with data collection. Data lost.", e);
        }
    }

    public void logEvent(String origin, String name, Bundle params) {
        executor.execute(new LogEventTask(this, null, origin, name, params, true, true));
    }

    public void setUserId(String userId) {
        executor.execute(new SetUserIdTask(this, userId));
    }

    /** Blocks up to RESULT_TIMEOUT_MS for the module's answer; null when there is none. */
    public String getAppInstanceId() {
        SyncResultHolder holder = new SyncResultHolder();
        executor.execute(new GetAppInstanceIdTask(this, null, holder));
        return holder.getString(RESULT_TIMEOUT_MS);
    }
}
