package h.c.b.a.h.g;

import android.app.Activity;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.AppMeasurementDynamiteService;
import app.wrapper.WrapperImpl;

public final class SetCurrentScreenTask extends MeasurementTask {
	
	public final Activity j;
	
	public final String k;
	
	public final String l;
	
	public final AppMeasurementImpl m;
		
	public SetCurrentScreenTask(AppMeasurementImpl service, Activity activity, String category, String name) {
		super(service, true);
		this.m = service;
		this.j = activity;
		this.k = category;
		this.l = name;
	}

	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.m.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		// The activity is wrapped before crossing the binder and sent with category, name, then
		// the inherited f.
		dynamiteService.setCurrentScreen(new WrapperImpl<>(this.j), this.k, this.l, this.startTime);
	}
}
