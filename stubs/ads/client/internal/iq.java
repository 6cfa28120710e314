// Stand-in for the ads SDK's ad loader builder factory: hands out the in-process builder h.c.b.a.h.a.AdLoaderBuilder (not served; AdManager imports it under this short name).
package ads.client.internal;

import android.content.Context;

import h.c.b.a.h.a.AdLoaderBuilder;
import h.c.b.a.h.a.pn0;

public class iq {
    public final nq client;
    public final Context context;
    public final String adUnitId;
    public final v50 adapterCreator;

    public iq(nq client, Context context, String adUnitId, v50 adapterCreator) {
        this.client = client;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object d(Context context, boolean remote) {
        return new AdLoaderBuilder(new pn0(), context, adUnitId);
    }
}
