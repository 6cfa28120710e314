package app.measurement.service;

import app.wrapper.WrapperImpl;
import support.compat.app.util.SharedUtils;

/**
 * The only task here built with failSilently false. The value is wrapped, and the other two
 * wrapper slots carry null.
 */
public final class LogHealthDataTask extends MeasurementTask {

    public final String name;
    public final Object value;

    public final AppMeasurementImpl owner;

    public LogHealthDataTask(AppMeasurementImpl AppMeasurementImpl, String str, Object obj) {
        super(AppMeasurementImpl, false);
        owner = AppMeasurementImpl;
        name = str;
        value = obj;
    }

    @Override
    public final void execute() {
        AppMeasurementDynamiteService dynamiteService = owner.dynamiteService;
        SharedUtils.checkNotNull(dynamiteService);
        ((AppMeasurementDynamiteService) dynamiteService).logHealthData(5, name, new WrapperImpl<>(value), new WrapperImpl<>(null), new WrapperImpl<>(null));
    }
}
