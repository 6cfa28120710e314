/*
 * Queued task that asks the measurement service for user properties. It passes name, value and
 * replaceExisting through unchanged, and the Bundle result arrives via the SyncResultHolder.
 */
package app.measurement.service;

import support.compat.app.util.SharedUtils;

public final class GetUserPropertiesTask extends MeasurementTask {

    public final SyncResultHolder callback;
    public final String name;
    public final String value;
    public final boolean replaceExisting;

    public final AppMeasurementImpl owner;

    public GetUserPropertiesTask(AppMeasurementImpl service, String name, String value, boolean replaceExisting, SyncResultHolder bundleHolder) {
        super(service, true);
        owner = service;
        this.name = name;
        this.value = value;
        this.replaceExisting = replaceExisting;
        callback = bundleHolder;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        // The three fields travel in this order as the proxy's two strings and its boolean.
        dynamiteService.getUserProperties(name, value, replaceExisting, callback);
    }

    @Override
    public final void onSkipped() {
        // Reached when measurement is disabled or execute threw, so the holder gets null.
        callback.setResult(null);
    }
}
