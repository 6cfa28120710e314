package h.c.b.a.h.g;

import android.os.Bundle;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.AppMeasurementDynamiteService;

public final class SetConsentTask extends MeasurementTask {
	
	public final Bundle j;
	
	public final AppMeasurementImpl k;

	public SetConsentTask(AppMeasurementImpl service, Bundle bundle) {
		super(service, true);
		this.j = bundle;
		this.k = service;
	}

	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.k.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Sends the bundle and the inherited f when the queued task runs.
		dynamiteService.setConsent(this.j, this.startTime);
	}

}
