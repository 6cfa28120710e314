// Stands in for Play services' stub of that listener handle: a local binder the host can tell apart.
package services.location;

import android.os.IBinder;
import android.os.IInterface;

import binder.base.BinderProxy;
import binder.base.BinderStub;

public class RemoteListenerStub extends BinderStub implements RemoteListener {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IRemoteListener";

    public RemoteListenerStub() {
        super(DESCRIPTOR);
    }

    public static RemoteListener asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteListener) {
            return (RemoteListener) local;
        }
        final BinderProxy proxy = new BinderProxy(binder, DESCRIPTOR);
        return new RemoteListener() {
            @Override
            public IBinder asBinder() {
                return proxy.asBinder();
            }
        };
    }
}
