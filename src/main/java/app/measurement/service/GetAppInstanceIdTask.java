/*
 * Queued task that asks the measurement service for the app instance id for one origin. The answer
 * arrives through the SyncResultHolder passed as the receiver.
 */
package app.measurement.service;

import support.compat.app.util.SharedUtils;

public final class GetAppInstanceIdTask extends MeasurementTask {

    public final SyncResultHolder callback;
    public final String origin;

    public final AppMeasurementImpl owner;

    public GetAppInstanceIdTask(AppMeasurementImpl service, String origin, SyncResultHolder bundleHolder) {
        super(service, true);
        owner = service;
        this.origin = origin;
        callback = bundleHolder;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        dynamiteService.getAppInstanceId(origin, callback);
    }

    @Override
    public final void onSkipped() {
        // Runs when measurement is disabled or execute threw. In both cases the holder still gets
        // a result, null.
        callback.setResult(null);
    }
}
