/*
 * Queued task that sends one named value as health data. It is built with failSilently false,
 * unlike the other tasks here.
 */
package app.measurement.service;

import app.wrapper.WrapperImpl;
import support.compat.app.util.SharedUtils;

public final class LogHealthDataTask extends MeasurementTask {

    public final String name;
    public final Object value;

    public final AppMeasurementImpl owner;

    public LogHealthDataTask(AppMeasurementImpl service, String name, Object value) {
        super(service, false);
        owner = service;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        // The value is wrapped for the first wrapper slot. The second and third slots get wrappers
        // around null, and the int argument is the fixed 5.
        dynamiteService.logHealthData(5, name, new WrapperImpl<>(value), new WrapperImpl<>(null), new WrapperImpl<>(null));
    }
}
