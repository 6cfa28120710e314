package h.c.b.a.h.g;

import android.app.Activity;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementDynamiteService;
import app.wrapper.WrapperImpl;

public final class ActivityStoppedTask extends MeasurementTask {
	
	public final Activity j;
	
	public final ActivityLifecycleDispatcher k;

	public ActivityStoppedTask(ActivityLifecycleDispatcher callbacks, Activity activity) {
		super(callbacks.f, true);
		this.j = activity;
		this.k = callbacks;
	}

	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.k.f.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Task queued by onActivityStopped; the activity crosses the binder wrapped in
		// h.c.b.a.f.b.
		dynamiteService.onActivityStopped(new WrapperImpl<>(this.j), this.startTimeNanos);
	}
}
