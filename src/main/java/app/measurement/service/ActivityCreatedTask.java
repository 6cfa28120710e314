/*
 * Queued task that reports an activity's creation to the measurement service reached through the
 * dispatcher. It forwards the activity, part of its saved state, and the elapsed-time reading
 * taken when the task was built.
 */
package app.measurement.service;

import android.app.Activity;
import android.os.Bundle;

import app.wrapper.WrapperImpl;
import support.compat.app.util.SharedUtils;

public final class ActivityCreatedTask extends MeasurementTask {

    public final Bundle bundle;
    public final Activity activity;

    public final h.c.b.a.h.g.ActivityLifecycleDispatcher dispatcher;

    public ActivityCreatedTask(h.c.b.a.h.g.ActivityLifecycleDispatcher dispatcher, Bundle bundle, Activity activity) {
        super(dispatcher.service, true);
        this.dispatcher = dispatcher;
        this.bundle = bundle;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        Bundle screenState;
        // Only the screen-service entry is copied into a fresh Bundle, and only when its value is
        // itself a Bundle. All other keys are dropped. A null saved state stays null; a state
        // without that entry becomes an empty Bundle.
        if (this.bundle != null) {
            screenState = new Bundle();
            if (this.bundle.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.bundle.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    screenState.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            screenState = null;
        }
        AppMeasurementDynamiteService dynamiteService = this.dispatcher.service.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        dynamiteService.onActivityCreated(new WrapperImpl<>(activity), screenState, startTimeNanos);
    }
}
