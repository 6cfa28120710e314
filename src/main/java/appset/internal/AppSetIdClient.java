/*
 * Connects to the app set service and turns its binder into an AppSetIdServiceProxy. The
 * superclass drives the connection. This class supplies the start action and descriptor used for
 * binding, the required version and the feature list.
 */
package appset.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * The descriptor in createServiceInterface and getServiceDescriptor and the constant in getRequiredVersion must stay equal to the matching values in
 * AppSetIdServiceProxy and AppSetIdClientApi.
 */
public final class AppSetIdClient extends h.c.b.a.e.n.g_2  {
    public AppSetIdClient(Context context, Looper looper, h.c.b.a.e.n.d settings, h.c.b.a.e.m.k.f_2 connectedListener, h.c.b.a.e.m.k.l_2 connectionFailedListener) {
        super(context, looper, 300, settings, connectedListener, connectionFailedListener);
    }

    @Override
    public final int getRequiredVersion() {
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        if (queryLocalInterface instanceof AppSetIdServiceProxy) {
            return  (AppSetIdServiceProxy) queryLocalInterface;
        }
        return new AppSetIdServiceProxy(iBinder);
    }

    @Override
    public final h.c.b.a.e.d[] getRequiredFeatures() {
        // Returns the whole AppSetFeatures.ALL array, while AppSetIdClientApi asks for only
        // APP_SET_ID on each call.
        return h.c.b.a.b.AppSetFeatures.ALL;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean y() {
        return true;
    }

    @Override
    public final boolean z() {
        return true;
    }
}
