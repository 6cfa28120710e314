/*
 * Queued task that requests the current screen class from the measurement service. The result
 * arrives through the SyncResultHolder used as receiver.
 */
package app.measurement.service;

import support.compat.app.util.SharedUtils;

public final class GetCurrentScreenClassTask extends MeasurementTask {

    public final SyncResultHolder callback;

    public final AppMeasurementImpl owner;

    public GetCurrentScreenClassTask(AppMeasurementImpl service, SyncResultHolder bundleHolder) {
        super(service, true);
        owner = service;
        callback = bundleHolder;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        dynamiteService.getCurrentScreenClass(callback);
    }

    @Override
    public final void onSkipped() {
        // Reached when measurement is disabled or execute failed, so the holder gets null.
        callback.setResult(null);
    }
}
