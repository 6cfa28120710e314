/*
 * Builds the app set ID call that runs on AppSetIdClient. getAppSetIdInfo checks the host version
 * first and, if that check passes, sends an AppSetIdRequest through runCall.
 */
package appset.internal;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public final class AppSetIdClientApi extends h.c.b.a.e.m.c<h.c.b.a.e.m.a.d.c> implements h.c.b.a.b.a {
    public final Context context;
    public final h.c.b.a.e.f_2 availability;
    /**
     * Static fields initialize in textual order, so CLIENT_KEY and CLIENT_BUILDER are already set
     * when API is created from them.
     */
    public static final h.c.b.a.e.m.a.g_2<AppSetIdClient> CLIENT_KEY = new h.c.b.a.e.m.a.g_2<>();
    public static final h.c.b.a.e.m.a.a_2<AppSetIdClient, h.c.b.a.e.m.a.d.c> CLIENT_BUILDER = new AppSetIdClientBuilder();
    public static final h.c.b.a.e.m.a<h.c.b.a.e.m.a.d.c> API = new h.c.b.a.e.m.a<>("AppSet.API", CLIENT_BUILDER, CLIENT_KEY);

    @Override
    public final h.c.b.a.l.Task<h.c.b.a.b.AppSetIdInfo> getAppSetIdInfo() {
        // A nonzero result from checkHostVersion skips the service. Instead, an exception with
        // status 17 is handed to d.k, and the resulting task is returned. AppSetIdErrorMapper
        // answers that code with the stored ID.
        if (availability.checkHostVersion(context, 212800000) != 0) {
            return h.c.b.a.e.p.d.k(new h.c.b.a.e.m.b(new Status(17, null)));
        }
        h.c.b.a.e.m.k.n_2.a builder = new h.c.b.a.e.m.k.n_2.a<>();
        builder.features = new h.c.b.a.e.d[]{h.c.b.a.b.AppSetFeatures.APP_SET_ID};
        builder.call = new AppSetIdRequest(this);
        builder.autoResolveMissingFeatures = false;
        builder.methodKey = 27601;
        return runCall(0, builder.build());
    }

    public AppSetIdClientApi(Context context, h.c.b.a.e.f_2 availability) {
        super(context, API, h.c.b.a.e.m.a.d.a, h.c.b.a.e.m.c.a.c);
        this.context = context;
        this.availability = availability;
    }
}
