// Stands in for Play services' GmsClient under its renamed name; its renamed hooks map onto ServiceClient's.
package h.c.b.a.e.n;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import services.common.internal.ServiceClient;

public abstract class g_2 extends ServiceClient implements h.c.b.a.e.m.a.f_2 {
    public g_2(Context context, Looper looper, int serviceId, d settings, h.c.b.a.e.m.k.f_2 connectedListener,
            h.c.b.a.e.m.k.l_2 connectionFailedListener) {
        super(context, looper, serviceId, settings, connectedListener, connectionFailedListener);
    }

    /** Minimum host version. */
    public int g() {
        return 0;
    }

    public abstract IInterface p(IBinder binder);

    /** Features the client needs from the service. */
    public h.c.b.a.e.d[] s() {
        return new h.c.b.a.e.d[0];
    }

    public abstract String w();

    public abstract String x();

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

    @Override
    public int getRequiredVersion() {
        return g();
    }

    @Override
    public String getServiceDescriptor() {
        return w();
    }

    @Override
    public String getStartServiceAction() {
        return x();
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return p(binder);
    }
}
