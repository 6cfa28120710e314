/*
 * Queued task that hands a `Bundle` of default event parameters to the remote measurement service
 * with the inherited start time.
 */
package h.c.b.a.h.g;

import android.os.Bundle;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.AppMeasurementDynamiteService;

public final class SetDefaultEventParametersTask extends MeasurementTask {
	
	public final Bundle params;
	
	public final AppMeasurementImpl service;
		
	/**
	 * The bundle reference is kept as is, so edits made before the task runs reach the service.
	 */
	public SetDefaultEventParametersTask(AppMeasurementImpl service, Bundle params) {
		super(service, true);
		this.service = service;
		this.params = params;
	}

	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.service.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Passes params and the inherited startTime to the remote service when run.
		dynamiteService.setDefaultEventParameters(this.params, this.startTime);
	}
}
