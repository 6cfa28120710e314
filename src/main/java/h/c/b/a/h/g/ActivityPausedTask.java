package h.c.b.a.h.g;

import android.app.Activity;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementDynamiteService;
import app.wrapper.WrapperImpl;

/**
 * Task queued by onActivityPaused. The remote service is read only when the task runs.
 */
public final class ActivityPausedTask extends MeasurementTask {
	
	public final Activity j;
	
	public final ActivityLifecycleDispatcher k;

	public ActivityPausedTask(ActivityLifecycleDispatcher callbacks, Activity activity) {
		super(callbacks.f, true);
		this.j = activity;
		this.k = callbacks;
	}

	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.k.f.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		dynamiteService.onActivityPaused(new WrapperImpl<>(this.j), this.startTimeNanos);
	}
}
