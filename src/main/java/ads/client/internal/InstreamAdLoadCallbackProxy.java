/*
 * Client-side binder proxy for the instream ad load callback. Each method gets a request parcel
 * from the base, writes its one argument and sends it with transactAndReadVoid under a fixed code.
 * Remote failures surface as RemoteException.
 */
package ads.client.internal;

import android.os.RemoteException;

import h.c.b.a.h.a.InstreamAdLoadCallback;

import binder.base.ParcelHelper;

import binder.base.BinderProxy;

import android.os.IBinder;
import android.os.Parcel;

public final class InstreamAdLoadCallbackProxy
        extends BinderProxy
        implements InstreamAdLoadCallback {
    public InstreamAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    @Override
    public final void onAdLoadFailed(int errorCode) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeInt(errorCode);
        // The codes are 1 for loaded, 2 for an int failure and 3 for an error parcel. They must
        // match what the receiving side dispatches on.
        transactAndReadVoid(2, data);
    }

    @Override
    public final void onAdLoaded(InstreamAdData data) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The ad data is written as an interface binder, not as a parcelable.
        ParcelHelper.writeInterface(parcel, data);
        transactAndReadVoid(1, parcel);
    }

    @Override
    public final void onAdLoadError(AdErrorParcel error) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, error);
        transactAndReadVoid(3, parcel);
    }
}
