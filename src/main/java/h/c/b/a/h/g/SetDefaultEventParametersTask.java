package h.c.b.a.h.g;

import android.os.Bundle;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.AppMeasurementDynamiteService;

public final class SetDefaultEventParametersTask extends MeasurementTask {
	
	public final Bundle j;
	
	public final AppMeasurementImpl k;
		
	public SetDefaultEventParametersTask(AppMeasurementImpl service, Bundle params) {
		super(service, true);
		this.k = service;
		this.j = params;
	}

	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.k.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Passes params and the inherited f to the remote service when run.
		dynamiteService.setDefaultEventParameters(this.j, this.startTime);
	}
}
