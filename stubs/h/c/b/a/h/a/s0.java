// Stand-in for the ads SDK's signal client context under its obfuscated name; extends ads.client.internal.ClientContext (a = the context; p, m, g = which id source to use; f = the advertising id client; h_4 = its pending lookup) (not served).
package h.c.b.a.h.a;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import ads.client.internal.ClientContext;
import ads.client.internal.StatsReporter;

public class s0 extends ClientContext {
    public final Context a;
    public boolean p;
    public boolean m;
    public boolean g;
    public h.c.b.a.a.u.a f;
    public Future h_4;

    public s0(Context context, ExecutorService executor, Cipher cipher, StatsReporter statsReporter) {
        super(context, executor, cipher, statsReporter);
        this.a = context;
    }
}
