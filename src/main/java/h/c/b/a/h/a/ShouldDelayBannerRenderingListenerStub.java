/*
 * Binder stub base whose `S4` turns an `IBinder` into an `hz`. An `hz` registered locally under
 * the interface descriptor is returned as is; otherwise a new `fz` is built around the binder.
 */
package h.c.b.a.h.a;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ShouldDelayBannerRenderingListenerStub extends binder.base.BinderStub implements hz {

    public static hz S4(IBinder binder) {
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
        if (queryLocalInterface instanceof hz) {
            return (hz) queryLocalInterface;
        }
        return new fz(binder);
    }

    protected ShouldDelayBannerRenderingListenerStub() {
        super(null);
    }
}
