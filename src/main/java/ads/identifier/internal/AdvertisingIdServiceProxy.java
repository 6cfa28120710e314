/*
 * Sends Binder calls to an advertising ID service through a remote IBinder. Each public call
 * builds a request with obtainRequestParcel, which stamps the interface descriptor. It then sends
 * the request through transactAndRead under a fixed transaction code: 1 for getId, 2 for
 * setLimitAdTrackingEnabled and 6 for isLimitAdTrackingEnabled. Finally it reads one value from
 * the reply and recycles it.
 */
package ads.identifier.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.base.ParcelHelper;

public final class AdvertisingIdServiceProxy implements IAdvertisingIdService , IInterface {
    public final IBinder binder;
    public final String descriptor;

    public AdvertisingIdServiceProxy(IBinder binder) {
        this.binder = binder;
        descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public IBinder asBinder(){
        return binder;
    }

    public final Parcel obtainRequestParcel(){
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    /**
     * Owns both parcels. The request is recycled in finally on every path, and the reply is
     * recycled only on failure. A returned reply therefore belongs to the caller, who must recycle
     * it after reading. readException rethrows an exception that the service wrote into the reply.
     */
    public final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException{
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        Parcel transactAndReadException = transactAndRead(6, obtainAndWriteInterfaceToken);
        boolean b = ParcelHelper.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return b;
    }

    @Override
    public final String getId() throws RemoteException{
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        Parcel transactAndReadException = transactAndRead(1, obtainAndWriteInterfaceToken);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final boolean setLimitAdTrackingEnabled(boolean z) throws RemoteException{
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, z);
        Parcel transactAndReadException = transactAndRead(2, obtainAndWriteInterfaceToken);
        // Reads the reply as an int, where any nonzero value counts as true.
        boolean b = transactAndReadException.readInt() != 0;
        transactAndReadException.recycle();
        return b;
    }



}
