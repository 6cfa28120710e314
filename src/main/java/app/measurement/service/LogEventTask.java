/*
 * Queued task that logs one event with its parameter Bundle and flags. If the caller gave no
 * timestamp, the time recorded when the task was built is used.
 */
package app.measurement.service;

import android.os.Bundle;

import support.compat.app.util.SharedUtils;

public final class LogEventTask extends MeasurementTask {

    public final Bundle params;
    public final boolean internal;
    public final boolean realtime;
    public final String origin;
    public final String name;
    public final Long timestamp;

    public final AppMeasurementImpl owner;

    public LogEventTask(AppMeasurementImpl service, Long timestamp, String origin, String name, Bundle bundle, boolean internal, boolean realtime) {
        super(service, true);
        owner = service;
        this.timestamp = timestamp;
        this.origin = origin;
        this.name = name;
        params = bundle;
        this.internal = internal;
        this.realtime = realtime;
    }

    @Override
    public final void execute() {
        long eventTime;
        // A null timestamp falls back to the construction-time clock reading. For example, with
        // startTime 1000 a null timestamp sends 1000, while a timestamp of 500 sends 500 whatever
        // startTime is.
        if (timestamp == null) {
            eventTime = startTime;
        } else {
            eventTime = timestamp.longValue();
        }
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        dynamiteService.logEvent(origin, name, params, internal, realtime, eventTime);
    }
}
