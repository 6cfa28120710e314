/*
 * Binder-side callback that records an adapter's initialization outcome. Transaction code 2 means
 * success; code 3 means failure, with a reason string read from the parcel. Both paths hold the
 * shared lock while they record status with elapsed milliseconds since startTime, update the
 * tracker and notify the listener. They then complete the ResultFuture with TRUE or FALSE.
 * asInterface turns a raw IBinder into a callback, using the local object when one exists and a
 * proxy otherwise.
 */
package ads.client.internal;

import binder.base.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import app.ads.signals.ServiceLocator;

public final class InitCallbackStub extends BinderStub implements InitializationCallback {
    public final AdapterInitializer adapterHolder;
    public final Object lock;
    public final String adapterName;
    public final long startTime;
    public final ResultFuture callback;

    public InitCallbackStub(AdapterInitializer adapterHolder,
                            Object lock,
                            String adapterName,
                            long startTime,
                            ResultFuture callback)
    {
        // This descriptor must match the one passed to queryLocalInterface in asInterface so local
        // lookups find this stub.
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.adapterHolder = adapterHolder;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override  // BinderStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Unknown codes return false without writing a reply; only codes 2 and 3 reach
        // writeNoException.
        if(code == 2) {
            onInitialized();
        } else if(code != 3) {
            return false;
        } else {
            onInitializationFailed(data.readString());
        }

        reply.writeNoException();
        return true;
    }

    @Override
    public final void onInitialized() {
        synchronized (this.lock) {
            // Elapsed milliseconds are narrowed to int; a start 1500 ms earlier records 1500.
            AdapterInitializer.recordStatus(adapterHolder, this.adapterName, true, "", (int) (ServiceLocator.INSTANCE.clock.now() - this.startTime));
            adapterHolder.tracker.markReady(this.adapterName);
            adapterHolder.listener.notifyEvent(new AdapterReadyEvent(this.adapterName));
            // The future is completed last and inside the lock, so anyone waiting on it sees
            // status and tracker already updated.
            this.callback.set(Boolean.TRUE);
        }
    }

    @Override
    public final void onInitializationFailed(String errorReason) {
        synchronized (this.lock) {
            AdapterInitializer.recordStatus(this.adapterHolder, this.adapterName, false, errorReason, (int)(ServiceLocator.INSTANCE.clock.now() - this.startTime));
            this.adapterHolder.tracker.markFailed(this.adapterName, "error");
            this.adapterHolder.listener.onFailure(this.adapterName, "error");
            this.callback.set(Boolean.FALSE);
        }
    }

    /**
     * Returns null for a null binder; a binder in this process yields its local callback directly,
     * any other is wrapped in a forwarding proxy.
     */
    public static InitializationCallback asInterface(IBinder b) {
        if (b == null) { return null; }
        IInterface iface = b.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        if (iface instanceof InitializationCallback) {
            return (InitializationCallback) iface;
        }
        return new InitializationCallbackProxy(b);
    }
}
