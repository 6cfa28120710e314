/*
 * Queued task that requests the session id. The reply comes back through the SyncResultHolder
 * passed as receiver.
 */
package app.measurement.service;

import support.compat.app.util.SharedUtils;

public final class GetSessionIdTask extends MeasurementTask {

    public final SyncResultHolder callback;

    public final AppMeasurementImpl owner;

    public GetSessionIdTask(AppMeasurementImpl service, SyncResultHolder bundleHolder) {
        super(service, true);
        owner = service;
        callback = bundleHolder;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        dynamiteService.getSessionId(callback);
    }

    @Override
    public final void onSkipped() {
        // Reached on the disabled path and after a failed execute, so the holder is answered with
        // null.
        callback.setResult(null);
    }
}
