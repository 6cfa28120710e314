package telemetry.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Holds a remote binder and its descriptor, and returns the binder from asBinder. It has no
 * methods for building or sending parcels.
 */
public class TelemetryProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public TelemetryProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
