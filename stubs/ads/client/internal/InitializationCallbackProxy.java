// Stand-in for an internal type of the mobile ads SDK (not served): the client side of the adapter-initialisation callback.
package ads.client.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.base.BinderProxy;

public final class InitializationCallbackProxy extends BinderProxy implements InitializationCallback {
    public InitializationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public void onInitialized() throws RemoteException {
        transactAndReadVoid(2, obtainRequestParcel());
    }

    @Override
    public void onInitializationFailed(String reason) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(reason);
        transactAndReadVoid(3, data);
    }
}
