/*
 * Binder proxy base for the location service and its callbacks. It keeps the remote binder and
 * descriptor, stamps request parcels with the descriptor, and sends them either as a blocking call
 * or one-way. Both send methods take ownership of the request parcel and recycle it.
 */
package location.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class LocationProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public LocationProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    /**
     * Both parcels are recycled in the finally block. Any failure is then rethrown unchanged but
     * undeclared, including a RemoteException or a remote exception read from the reply, so
     * callers need no throws clause.
     */
    public final void transactAndReadVoid(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public final void transactOneWay(int code, Parcel data) throws RemoteException {
        try {
            // A one-way call returns without waiting, so no reply parcel is used.
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
