package ads.client.internal;

import h.c.b.a.h.a.b30;

import binder.base.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoaderStub extends BinderStub implements b30 {
    public static b30 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        if (queryLocalInterface instanceof b30) {
            return (b30) queryLocalInterface;
        }
        return new InstreamAdLoadCallbackProxy(iBinder);
    }

    protected InstreamAdLoaderStub() {
        super(null);
    }
}
