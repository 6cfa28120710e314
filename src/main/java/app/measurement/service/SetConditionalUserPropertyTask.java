/*
 * Queued task that sends a conditional user property Bundle with the creation time. The outcome
 * comes back through the SyncResultHolder, which is answered with null if the task is skipped or
 * fails.
 */
package app.measurement.service;

import android.os.Bundle;

import support.compat.app.util.SharedUtils;

public final class SetConditionalUserPropertyTask extends MeasurementTask {

    public final Bundle bundle;
    public final SyncResultHolder callback;

    public final AppMeasurementImpl owner;

    public SetConditionalUserPropertyTask(AppMeasurementImpl service, Bundle bundle, SyncResultHolder bundleHolder) {
        super(service, true);
        owner = service;
        this.bundle = bundle;
        callback = bundleHolder;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        // The time passed is startTime, the currentTime reading taken when the task was built.
        dynamiteService.setConditionalUserProperty(bundle, callback, startTime);
    }

    @Override
    public final void onSkipped() {
        callback.setResult(null);
    }
}
