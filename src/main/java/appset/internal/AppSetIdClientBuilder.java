/*
 * Creates the AppSetIdClient used by the API declared in AppSetIdClientApi. The options argument
 * must be an h.c.b.a.e.m.a.d.c, since it is cast to that type.
 */
package appset.internal;

import android.content.Context;
import android.os.Looper;

public final class AppSetIdClientBuilder extends h.c.b.a.e.m.a.a_2 {
    @Override
    public final h.c.b.a.e.m.a.f_2 buildClient(Context context, Looper looper, h.c.b.a.e.n.d settings, Object options, h.c.b.a.e.m.k.f_2 connectedListener, h.c.b.a.e.m.k.l_2 connectionFailedListener) {
        h.c.b.a.e.m.a.d.c apiOptions = (h.c.b.a.e.m.a.d.c) options;
        return new AppSetIdClient(context, looper, settings, connectedListener, connectionFailedListener);
    }
}
