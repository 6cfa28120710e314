// Stand-in for the ads SDK's native ad loader: every request is answered as a network with no ad to give, on the main thread, to the ad listener (not served).
package h.c.b.a.h.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import ads.client.internal.et;
import h.c.b.a.a.k_2;

public class bz1 implements dr {
    public final Context context;
    public final pn0 manager;
    public final bf2 configuration;
    public final hb1 listeners;
    public final xq adListener;

    public bz1(Context context, pn0 manager, bf2 configuration, hb1 listeners, xq adListener) {
        this.context = context;
        this.manager = manager;
        this.configuration = configuration;
        this.listeners = listeners;
        this.adListener = adListener;
    }

    @Override
    public void l2(et request) {
        if (adListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                adListener.c(k_2.noFill());
            } catch (RemoteException e) {
                h.c.b.a.a.x.b.g1.g("Could not report the failed load.", e);
            }
        });
    }
}
