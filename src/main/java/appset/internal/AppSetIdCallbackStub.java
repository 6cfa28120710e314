/*
 * Receives incoming Binder calls for the app set callback interface and forwards call transactions
 * to handleTransaction in a subclass.
 */
package appset.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {
    public AppSetIdCallbackStub() {
        // Registering this object under the descriptor makes getInterfaceDescriptor return it, and
        // onTransact checks each incoming call against that value.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // codes above LAST_CALL_TRANSACTION are system transactions handled by Binder first
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token differs from the
            // registered descriptor, so mismatched calls never reach handleTransaction.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, parcel, reply, flags);
    }

    public abstract boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags);


}
