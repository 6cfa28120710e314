/*
 * Queued task that sends a consent `Bundle` to the remote measurement service along with the start
 * time inherited from `MeasurementTask`.
 */
package h.c.b.a.h.g;

import android.os.Bundle;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.AppMeasurementDynamiteService;

public final class SetConsentTask extends MeasurementTask {
	
	public final Bundle bundle;
	
	public final AppMeasurementImpl service;

	/**
	 * Only the bundle reference is stored, so changes to it before the task runs are what the
	 * service receives.
	 */
	public SetConsentTask(AppMeasurementImpl service, Bundle bundle) {
		super(service, true);
		this.bundle = bundle;
		this.service = service;
	}

	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.service.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Sends the bundle and the inherited startTime when the queued task runs.
		dynamiteService.setConsent(this.bundle, this.startTime);
	}

}
