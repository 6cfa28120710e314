// Stand-in for the ads SDK's ad listener wrapper: hands the loader's answers to the app's AdListener (not served; AdManager imports it under this short name).
package ads.client.internal;

import h.c.b.a.a.c;
import h.c.b.a.a.k_2;
import h.c.b.a.h.a.xq;

public class fp implements xq {
    public final c listener;

    public fp(c listener) {
        this.listener = listener;
    }

    @Override
    public void c(k_2 error) {
        listener.c(error);
    }
}
