/*
 * Queued task that asks the measurement service for the app id. The reply goes to the
 * SyncResultHolder passed as the receiver.
 */
package app.measurement.service;

import support.compat.app.util.SharedUtils;

public final class GetGmpAppIdTask extends MeasurementTask {

    public final SyncResultHolder callback;

    public final AppMeasurementImpl owner;

    public GetGmpAppIdTask(AppMeasurementImpl service, SyncResultHolder bundleHolder) {
        super(service, true);
        owner = service;
        callback = bundleHolder;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        dynamiteService.getGmpAppId(callback);
    }

    @Override
    public final void onSkipped() {
        // Reached when disabled or after a failed execute, so the holder always gets a value, null
        // here.
        callback.setResult(null);
    }
}
