/*
 * Client side of a binder interface, holding a remote IBinder and its descriptor. A caller gets a
 * parcel from obtainRequestParcel that already carries the interface token, writes its arguments,
 * and hands the parcel to a transact method, which then owns the parcel and recycles it.
 */
package binder.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override 
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    /**
     * On success the reply is returned, and the caller must recycle it. On a thrown error the
     * reply is freed before the rethrow. The request is freed in every case by the finally block.
     */
    public final Parcel transactAndReadException(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            binder.transact(code, parcel, obtain, 0);
            // An exception written by the remote side is thrown here, so a failed call never
            // returns a reply.
            obtain.readException();
            return obtain;
        } catch (RuntimeException | RemoteException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /** The void form: the reply is only checked for a remote exception, then freed. */
    public final void transactAndReadVoid(int code, Parcel parcel) throws RemoteException {
        transactAndReadException(code, parcel).recycle();
    }
}
