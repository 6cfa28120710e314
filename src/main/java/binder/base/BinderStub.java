/*
 * Server-side base for a binder interface. It registers itself as the local implementation of a
 * descriptor and routes incoming transactions to dispatchTransaction, which subclasses override.
 * The default reports every code as unhandled.
 */
package binder.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    @Override 
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int transactionId, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to the system handler first
        if (transactionId > 0xFFFFFF) {
            if (super.onTransact(transactionId, data, reply, flags)) {
                return true;
            }
        } else {
            // A user-range code must start with this stub's descriptor token, and enforceInterface
            // throws otherwise. A system code that Binder.onTransact leaves unhandled still
            // reaches dispatchTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        }
        
        return dispatchTransaction(transactionId, data, reply, flags);
    }
}
