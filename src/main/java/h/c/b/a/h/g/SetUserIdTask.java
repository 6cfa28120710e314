package h.c.b.a.h.g;

import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.AppMeasurementDynamiteService;

public final class SetUserIdTask extends MeasurementTask {

	public final String userId;
	
	public final AppMeasurementImpl service;
	
	public SetUserIdTask(AppMeasurementImpl service, String userId) {
		super(service, true);
		this.service = service;
		this.userId = userId;
	}
	
	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.service.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Sends the user id and the inherited startTimeNanos to the remote service when the task runs.
		dynamiteService.setUserId(this.userId, this.startTimeNanos);
	}

}
