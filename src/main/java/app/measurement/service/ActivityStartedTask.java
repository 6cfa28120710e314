/*
 * Queued task that tells the measurement service an activity was started, using the service
 * reached through the dispatcher.
 */
package app.measurement.service;

import android.app.Activity;

import app.wrapper.WrapperImpl;
import support.compat.app.util.SharedUtils;

public final class ActivityStartedTask extends MeasurementTask {

    public final Activity activity;

    public final h.c.b.a.h.g.ActivityLifecycleDispatcher dispatcher;

    public ActivityStartedTask(h.c.b.a.h.g.ActivityLifecycleDispatcher dispatcher, Activity activity) {
        super(dispatcher.service, true);
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = dispatcher.service.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        // The activity goes over wrapped in a WrapperImpl. The time is the elapsed-time reading
        // captured when the task was constructed.
        dynamiteService.onActivityStarted(new WrapperImpl<>(activity), startTimeNanos);
    }
}
