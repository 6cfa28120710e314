/*
 * Base for binder stubs of the instream ad load callback, with a helper that turns an IBinder into
 * that callback.
 */
package ads.client.internal;

import h.c.b.a.h.a.InstreamAdLoadCallback;

import binder.base.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoaderStub extends BinderStub implements InstreamAdLoadCallback {
    public static InstreamAdLoadCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from the same process yields its local object directly; any other goes through
        // a new proxy, and a null binder gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        if (queryLocalInterface instanceof InstreamAdLoadCallback) {
            return (InstreamAdLoadCallback) queryLocalInterface;
        }
        return new InstreamAdLoadCallbackProxy(iBinder);
    }

    protected InstreamAdLoaderStub() {
        super(null);
    }
}
