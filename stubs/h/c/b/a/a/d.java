// Stand-in for the mobile ads SDK's ad loader (the SDK is not served): the request factory, the context and the loader it drives.
package h.c.b.a.a;

import android.content.Context;

import ads.client.internal.np;
import h.c.b.a.h.a.dr;

public class d {
    public final np a;
    public final Context b;
    public final dr c;

    public d(Context context, dr loader, np requestFactory) {
        this.b = context;
        this.c = loader;
        this.a = requestFactory;
    }
}
