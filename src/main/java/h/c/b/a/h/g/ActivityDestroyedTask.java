/*
 * Queued task that reports an activity's destruction to the remote measurement service. It passes
 * the activity wrapped in `WrapperImpl` together with the base task's `startTimeNanos`.
 */
package h.c.b.a.h.g;

import android.app.Activity;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementDynamiteService;
import app.wrapper.WrapperImpl;

/**
 * Task queued by onActivityDestroyed. The remote service is read only when it runs.
 */
public final class ActivityDestroyedTask extends MeasurementTask {
	
	public final Activity activity;
	
	public final ActivityLifecycleDispatcher dispatcher;
	
	public ActivityDestroyedTask(ActivityLifecycleDispatcher dispatcher, Activity activity) {
		super(dispatcher.service, true);
		this.activity = activity;
		this.dispatcher = dispatcher;
	}

	@Override
	public final void execute() {
		// The service is reached through the dispatcher rather than captured in the constructor,
		// so a `dynamiteService` assigned after queuing is still the one used.
		AppMeasurementDynamiteService dynamiteService = this.dispatcher.service.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		dynamiteService.onActivityDestroyed(new WrapperImpl<>(this.activity), this.startTimeNanos);
	}
}
