/*
 * Abstract server-side binder base for location callbacks. It attaches itself under a descriptor
 * and forwards transactions to the abstract dispatchTransaction.
 */
package location.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationBinderStub extends Binder implements IInterface {
    public LocationBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // Codes above the user range go to the system handler first
        if (code > 0xFFFFFF) {
            // A system code that Binder.onTransact does not handle still falls through to
            // dispatchTransaction. A user-range code reaches it only after its token passes the
            // check.
            handled = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (handled) {
            return true;
        }
        return (dispatchTransaction(code, data, reply, flags));
    }
}
