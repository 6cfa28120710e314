// Stands in for Play services' GmsClient under its renamed name; its hooks are ServiceClient's.
package h.c.b.a.e.n;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import services.common.internal.ServiceClient;

public abstract class g_2 extends ServiceClient implements h.c.b.a.e.m.a.f_2 {
    public g_2(Context context, Looper looper, int serviceId, d settings, h.c.b.a.e.m.k.f_2 connectedListener,
            h.c.b.a.e.m.k.l_2 connectionFailedListener) {
        super(context, looper, serviceId, settings, connectedListener, connectionFailedListener);
    }

    /** Features the client needs from the service. */
    public h.c.b.a.e.d[] getRequiredFeatures() {
        return new h.c.b.a.e.d[0];
    }

    /** Whether the client reports telemetry. */
    public boolean y() {
        return false;
    }

    /** Whether the client uses the dynamic service lookup. */
    public boolean z() {
        return false;
    }

    /** The connected service. */
    public final IInterface v() {
        return getService();
    }
}
