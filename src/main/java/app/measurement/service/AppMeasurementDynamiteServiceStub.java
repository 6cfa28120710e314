package app.measurement.service;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Basic {@link AppMeasurementDynamiteService} {@link BinderStub}.
 */
public abstract class AppMeasurementDynamiteServiceStub extends BinderStub implements AppMeasurementDynamiteService {

    protected AppMeasurementDynamiteServiceStub() {
        super("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }

    /**
     * Returns the binder as a service interface.
     *
     * @param binder to wrap.
     *
     * @return the local interface if the binder has one, otherwise a new proxy to the binder; null for a null binder.
     */
    public static AppMeasurementDynamiteService fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // When the binder lives in this process, the local object is returned, so calls skip
        // parceling entirely.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        if (queryLocalInterface instanceof AppMeasurementDynamiteService) {
            return (AppMeasurementDynamiteService) queryLocalInterface;
        } else {
            // A binder from another process is wrapped in a proxy that parcels each call.
            return new AppMeasurementDynamiteServiceProxy(binder);
        }
    }
}
