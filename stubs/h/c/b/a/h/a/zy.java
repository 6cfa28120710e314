// Stand-in for the ads SDK's publisher-ad-view-loaded listener proxy (not served).
package h.c.b.a.h.a;

import android.os.IBinder;

import binder.base.BinderProxy;

public class zy extends BinderProxy implements bz {
    public zy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }
}
