// Stands in for Play services' ILocationListener.Stub: the app-side binder the host sends locations to.
package services.location;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.base.BinderProxy;
import binder.base.BinderStub;
import binder.base.ParcelHelper;

public abstract class RemoteLocationListenerStub extends BinderStub implements RemoteLocationListener {
    public static final String DESCRIPTOR = "com.google.android.gms.location.ILocationListener";

    public RemoteLocationListenerStub() {
        super(DESCRIPTOR);
    }

    public static RemoteLocationListener asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteLocationListener) {
            return (RemoteLocationListener) local;
        }
        return new Proxy(binder);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onLocationChanged(ParcelHelper.readParcelable(data, Location.CREATOR));
        return true;
    }

    static final class Proxy extends BinderProxy implements RemoteLocationListener {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public void onLocationChanged(Location location) {
            Parcel data = obtainRequestParcel();
            ParcelHelper.writeParcelable(data, location);
            try {
                // A failed transaction is dropped here, whereas the Play services proxy's
                // onLocationChanged declares RemoteException and passes it on to the caller.
                binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } catch (android.os.RemoteException e) {
                // a one-way call to a gone listener is dropped
            } finally {
                data.recycle();
            }
        }
    }
}
