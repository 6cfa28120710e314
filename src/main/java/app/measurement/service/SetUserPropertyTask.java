/*
 * Queued task that sets one user property. The value is wrapped in a WrapperImpl and sent together
 * with origin, name, the internal flag and the task's creation time.
 */
package app.measurement.service;

import app.wrapper.WrapperImpl;
import support.compat.app.util.SharedUtils;

public final class SetUserPropertyTask extends MeasurementTask {

    public final boolean internal;
    public final String name;
    public final Object value;
    public final String origin;

    public final AppMeasurementImpl owner;

    public SetUserPropertyTask(AppMeasurementImpl service, String origin, String name, Object value, boolean internal) {
        super(service, true);
        owner = service;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.internal = internal;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        // The value can be any Object because it travels inside a WrapperImpl. The time is
        // startTime.
        dynamiteService.setUserProperty(origin, name, new WrapperImpl<>(value), internal, startTime);
    }
}
