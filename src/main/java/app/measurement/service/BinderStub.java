package app.measurement.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Implementation for a common service to handle binder transactions.
 */
public abstract class BinderStub extends Binder implements IInterface {

    /**
     * Sets the {@link #getInterfaceDescriptor() interface descriptor} for the stub.
     *
     * @param descriptor for the interface.
     */
    public BinderStub(String descriptor) {
        // Registers this object so that queryLocalInterface with the same descriptor returns it
        // in-process.
        attachInterface(this, descriptor);
    }

    /**
     * Enforces the interface token for user transaction codes and dispatches the transaction.
     *
     * @param code being transacted.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xffffff are outside the user range and reserved for system transactions.
        // Binder handles those first; they reach dispatchTransaction only if Binder leaves them
        // unhandled.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User codes must start with the interface token; a mismatch throws SecurityException
            // before any argument is read.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    /**
     * Returns this binder.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Runs the binder transaction.
     *
     * @param code being transacted.
     *
     * @return true if the transaction code was handled.
     */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
