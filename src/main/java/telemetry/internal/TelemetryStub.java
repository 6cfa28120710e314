/*
 * Abstract server-side binder for telemetry. It attaches itself under a descriptor and routes
 * transactions to dispatchTransaction, after either system-code handling or an interface token
 * check.
 */
package telemetry.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TelemetryStub extends Binder implements IInterface {
    public TelemetryStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to the system handler first
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // If a user-range request's token does not name this descriptor, enforceInterface
            // throws, so dispatchTransaction never sees that request.
            data.enforceInterface(getInterfaceDescriptor());
        }

        return dispatchTransaction(code, data, reply, flags);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
