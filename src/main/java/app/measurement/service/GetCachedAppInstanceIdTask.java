/*
 * Queued task that requests the cached app instance id. The answer is delivered to the
 * SyncResultHolder that doubles as the binder receiver.
 */
package app.measurement.service;

import support.compat.app.util.SharedUtils;

public final class GetCachedAppInstanceIdTask extends MeasurementTask {

    public final SyncResultHolder callback;

    public final AppMeasurementImpl owner;

    public GetCachedAppInstanceIdTask(AppMeasurementImpl service, SyncResultHolder bundleHolder) {
        super(service, true);
        owner = service;
        callback = bundleHolder;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        dynamiteService.getCachedAppInstanceId(callback);
    }

    @Override
    public final void onSkipped() {
        // Reached when measurement is disabled or execute threw, so the holder receives null
        // instead of waiting on a reply.
        callback.setResult(null);
    }
}
