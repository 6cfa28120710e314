/*
 * Queued task that asks the remote measurement service to clear a conditional user property. It
 * holds the name, origin and params given at construction until `execute` runs.
 */
package h.c.b.a.h.g;

import android.os.Bundle;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.AppMeasurementDynamiteService;

public final class ClearConditionalUserPropertyTask extends MeasurementTask {

	public final String name;
	
	public final Bundle params;
	
	public final String origin;
	
	public final AppMeasurementImpl service;
	
	/**
	 * Arguments are stored as given, with no checks. Only the params reference is kept, so changes
	 * made to that `Bundle` before the task runs are what gets sent.
	 */
	public ClearConditionalUserPropertyTask(AppMeasurementImpl service, String name, String origin, Bundle params) {
		super(service, true);
		this.service = service;
		this.name = name;
		this.origin = origin;
		this.params = params;
	}
	
	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.service.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Forwards name, origin and params in that order. The service is read when the task runs.
		dynamiteService.clearConditionalUserProperty(this.name, this.origin, this.params);
	}

}
