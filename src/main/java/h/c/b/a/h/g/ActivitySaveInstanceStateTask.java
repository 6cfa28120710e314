package h.c.b.a.h.g;

import android.app.Activity;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementDynamiteService;
import app.wrapper.WrapperImpl;
import app.measurement.service.SyncResultHolder;

public final class ActivitySaveInstanceStateTask extends MeasurementTask {
	
	public final Activity activity;
	
	public final ActivityLifecycleDispatcher dispatcher;
	
	public final SyncResultHolder future;

	public ActivitySaveInstanceStateTask(ActivityLifecycleDispatcher dispatcher, Activity activity, SyncResultHolder future) {
		super(dispatcher.service, true);
		this.activity = activity;
		this.future = future;
		this.dispatcher = dispatcher;
	}

	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.dispatcher.service.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Passes the future so the result reaches onActivitySaveInstanceState, which waits at most
		// 50 ms. The receiver form of the save-state call is the (wrapper, receiver, time) call, code 31.
		dynamiteService.onActivitySaveInstanceState(new WrapperImpl<>(this.activity), this.future, this.startTimeNanos);
	}
}
