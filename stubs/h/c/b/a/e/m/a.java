// Stands in for Play services' Api under its renamed name: a service's name, client builder and client key.
package h.c.b.a.e.m;

import android.content.Context;
import android.os.Looper;

public final class a<O extends a.d> {
    /** Builds the client that talks to the service. */
    public abstract static class a_2<T extends f_2, O> {
        public abstract T buildClient(Context context, Looper looper, h.c.b.a.e.n.d settings, O options,
                h.c.b.a.e.m.k.f_2 connectedListener, h.c.b.a.e.m.k.l_2 connectionFailedListener);
    }

    /** Options given with an Api. */
    public interface d {
        /** The value for an Api that takes no options. */
        c a = new c() {
        };

        interface c extends d {
        }
    }

    /** A connection to the service. */
    public interface f_2 extends services.common.api.Api.Client {
    }

    /** Tells one Api's client from another's. */
    public static final class g_2<C extends f_2> {
        public g_2() {
        }
    }

    public final String name;
    public final a_2<?, O> builder;
    public final g_2<?> key;

    public <C extends f_2> a(String name, a_2<C, O> builder, g_2<C> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
