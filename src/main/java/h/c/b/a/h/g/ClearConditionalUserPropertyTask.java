package h.c.b.a.h.g;

import android.os.Bundle;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.AppMeasurementDynamiteService;

public final class ClearConditionalUserPropertyTask extends MeasurementTask {

	public final String j;
	
	public final Bundle l;
	
	public final String k;
	
	public final AppMeasurementImpl m;
	
	public ClearConditionalUserPropertyTask(AppMeasurementImpl service, String name, String origin, Bundle params) {
		super(service, true);
		this.m = service;
		this.j = name;
		this.k = origin;
		this.l = params;
	}
	
	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.m.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Forwards name, origin and params in that order. The service is read when the task runs.
		dynamiteService.clearConditionalUserProperty(this.j, this.k, this.l);
	}

}
