// Stand-in for the ads SDK's should-delay-banner-rendering listener proxy (not served).
package h.c.b.a.h.a;

import android.os.IBinder;

import binder.base.BinderProxy;

public class fz extends BinderProxy implements hz {
    public fz(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }
}
