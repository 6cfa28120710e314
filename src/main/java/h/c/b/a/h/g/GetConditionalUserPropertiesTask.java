/*
 * Queued task that asks the remote service for conditional user properties matching an origin and
 * name. It passes the `SyncResultHolder` along to carry the answer back. When the task is skipped,
 * `onSkipped` fills the holder instead, so a waiting caller is not left blocked.
 */
package h.c.b.a.h.g;

import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.AppMeasurementDynamiteService;
import app.measurement.service.SyncResultHolder;

public final class GetConditionalUserPropertiesTask extends MeasurementTask {
	
	public final String name;
	
	public final String origin;
	
	public final SyncResultHolder future;
	
	public final AppMeasurementImpl service;
	
	/**
	 * The constructor takes origin before name, and `execute` passes them in that same order.
	 */
	public GetConditionalUserPropertiesTask(AppMeasurementImpl service, String origin, String name, SyncResultHolder future) {
		super(service, true);
		this.service = service;
		this.origin = origin;
		this.name = name;
		this.future = future;
	}

	@Override
	public final void execute() {
		AppMeasurementDynamiteService dynamiteService = this.service.dynamiteService;
		g.b.k.o_2.e_2.t(dynamiteService);
		dynamiteService.getConditionalUserProperties(this.origin, this.name, this.future);
	}

	/**
	 * Completes the future with null, so a caller blocked in getResult returns at once.
	 */
	@Override
	public final void onSkipped() {
		this.future.setResult(null);
	}
}
