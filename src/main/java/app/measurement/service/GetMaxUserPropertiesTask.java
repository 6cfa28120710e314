/*
 * Queued task that asks the measurement service for its maximum user properties. The result is
 * delivered through the SyncResultHolder receiver.
 */
package app.measurement.service;

import support.compat.app.util.SharedUtils;

public final class GetMaxUserPropertiesTask extends MeasurementTask {

    public final SyncResultHolder callback;

    public final AppMeasurementImpl owner;

    public GetMaxUserPropertiesTask(AppMeasurementImpl service, SyncResultHolder bundleHolder) {
        super(service, true);
        owner = service;
        callback = bundleHolder;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        dynamiteService.getMaxUserProperties(callback);
    }

    @Override
    public final void onSkipped() {
        // Reached when measurement is disabled or execute threw, so the holder receives null.
        callback.setResult(null);
    }
}
