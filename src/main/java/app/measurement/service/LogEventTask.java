package app.measurement.service;

import android.os.Bundle;

import support.compat.app.util.SharedUtils;

/**
 * Forwards an event with its origin, name, parameters and two flags.
 */
public final class LogEventTask extends MeasurementTask {

    public final Bundle params;
    public final boolean internal;
    public final boolean realtime;
    public final String origin;
    public final String name;
    public final Long timestamp;

    public final AppMeasurementImpl owner;

    public LogEventTask(AppMeasurementImpl AppMeasurementImpl, Long l, String str, String str2, Bundle bundle, boolean z, boolean z2) {
        super(AppMeasurementImpl, true);
        owner = AppMeasurementImpl;
        timestamp = l;
        origin = str;
        name = str2;
        params = bundle;
        internal = z;
        realtime = z2;
    }

    @Override
    public final void execute() {
        long j;
        // A null timestamp falls back to the wall-clock time captured when the task was created,
        // not when it runs.
        if (timestamp == null) {
            j = startTime;
        } else {
            j = timestamp.longValue();
        }
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        ((AppMeasurementDynamiteService) dynamiteService).logEvent(origin, name, params, internal, realtime, j);
    }
}
