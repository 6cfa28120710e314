// Stands in for Play services' ILocationCallback.Stub: the app-side binder the host sends results to.
package services.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import binder.base.BinderProxy;
import binder.base.BinderStub;
import binder.base.ParcelHelper;

public abstract class RemoteLocationCallbackStub extends BinderStub implements RemoteLocationCallback {
    public static final String DESCRIPTOR = "com.google.android.gms.location.ILocationCallback";

    public RemoteLocationCallbackStub() {
        super(DESCRIPTOR);
    }

    public static RemoteLocationCallback asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteLocationCallback) {
            return (RemoteLocationCallback) local;
        }
        return new Proxy(binder);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onLocationResult(ParcelHelper.readParcelable(data, LocationResult.CREATOR));
            return true;
        }
        if (code == 2) {
            onLocationAvailability(ParcelHelper.readParcelable(data, LocationAvailability.CREATOR));
            return true;
        }
        return false;
    }

    static final class Proxy extends BinderProxy implements RemoteLocationCallback {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        private void sendOneWay(int code, android.os.Parcelable value) {
            Parcel data = obtainRequestParcel();
            ParcelHelper.writeParcelable(data, value);
            try {
                // A failed transaction is dropped silently here; in Play services the proxy lets
                // the RemoteException reach the caller, since its callback methods declare it.
                binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
            } catch (android.os.RemoteException e) {
                // a one-way call to a gone callback is dropped
            } finally {
                data.recycle();
            }
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            sendOneWay(1, locationResult);
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            sendOneWay(2, locationAvailability);
        }
    }
}
