// Stand-in for an internal type of the mobile ads SDK (not served): the client side of a binder listener.
package ads.client.internal;

import android.os.IBinder;

import binder.base.BinderProxy;

public final class NonagonStreamingResponseListenerProxy extends BinderProxy implements NonagonStreamingResponseListener {
    public NonagonStreamingResponseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }
}
