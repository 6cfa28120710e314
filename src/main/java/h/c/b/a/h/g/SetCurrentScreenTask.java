/*
 * Queued task that tells the remote measurement service which screen is current. It sends the
 * activity, a category and a name, captured at construction and sent unchanged.
 */
package h.c.b.a.h.g;

import android.app.Activity;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.AppMeasurementDynamiteService;
import app.wrapper.WrapperImpl;

public final class SetCurrentScreenTask extends MeasurementTask {
	
	public final Activity activity;
	
	public final String category;
	
	public final String name;
	
	public final AppMeasurementImpl service;
		
	/**
	 * Parameter order here is activity, category, then name, and `execute` forwards them in that
	 * order. Swapping the two strings at a call site would not be caught, since both are `String`.
	 */
	public SetCurrentScreenTask(AppMeasurementImpl service, Activity activity, String category, String name) {
		super(service, true);
		this.service = service;
		this.activity = activity;
		this.category = category;
		this.name = name;
	}

	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.service.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		// The activity is wrapped before crossing the binder and sent with category, name, then
		// the inherited startTime.
		dynamiteService.setCurrentScreen(new WrapperImpl<>(this.activity), this.category, this.name, this.startTime);
	}
}
