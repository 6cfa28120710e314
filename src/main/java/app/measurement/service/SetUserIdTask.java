/*
 * Queued task that sets the user id on the measurement service.
 */
package app.measurement.service;

import support.compat.app.util.SharedUtils;

public final class SetUserIdTask extends MeasurementTask {

    public final String userId;

    public final AppMeasurementImpl owner;

    public SetUserIdTask(AppMeasurementImpl service, String userId) {
        super(service, true);
        owner = service;
        this.userId = userId;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        // The time sent is startTimeNanos, the elapsedTime reading taken when the task was
        // constructed, not startTime.
        dynamiteService.setUserId(userId, startTimeNanos);
    }
}
