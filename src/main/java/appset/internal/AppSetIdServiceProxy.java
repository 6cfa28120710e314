/*
 * Holds the binder and descriptor of the app set service. AppSetIdRequest reads both fields
 * directly to build and send its transaction.
 */
package appset.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetIdServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public AppSetIdServiceProxy(IBinder iBinder) {
        binder = iBinder;
        descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

}
