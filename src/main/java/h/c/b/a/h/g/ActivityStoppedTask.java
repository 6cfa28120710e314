/*
 * Reports an activity stop to the remote measurement service when the queued task runs. It reaches
 * the service through the dispatcher it was built with and sends the inherited `startTimeNanos`
 * rather than the time of execution.
 */
package h.c.b.a.h.g;

import android.app.Activity;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementDynamiteService;
import app.wrapper.WrapperImpl;

public final class ActivityStoppedTask extends MeasurementTask {
	
	public final Activity activity;
	
	public final ActivityLifecycleDispatcher dispatcher;

	public ActivityStoppedTask(ActivityLifecycleDispatcher dispatcher, Activity activity) {
		super(dispatcher.service, true);
		this.activity = activity;
		this.dispatcher = dispatcher;
	}

	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.dispatcher.service.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Task queued by onActivityStopped; the activity crosses the binder wrapped in
		// WrapperImpl.
		dynamiteService.onActivityStopped(new WrapperImpl<>(this.activity), this.startTimeNanos);
	}
}
