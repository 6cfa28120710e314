package h.c.b.a.h.g;

import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.AppMeasurementDynamiteService;
import app.measurement.service.SyncResultHolder;

public final class GetConditionalUserPropertiesTask extends MeasurementTask {
	
	public final String k;
	
	public final String j;
	
	public final SyncResultHolder l;
	
	public final AppMeasurementImpl m;
	
	public GetConditionalUserPropertiesTask(AppMeasurementImpl service, String origin, String name, SyncResultHolder future) {
		super(service, true);
		this.m = service;
		this.j = origin;
		this.k = name;
		this.l = future;
	}

	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.m.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		dynamiteService.getConditionalUserProperties(this.j, this.k, this.l);
	}

	/**
	 * Completes the future with null, so a caller blocked in getResult returns at once.
	 */
	@Override
	public final void onSkipped() {
		this.l.setResult(null);
	}
}
