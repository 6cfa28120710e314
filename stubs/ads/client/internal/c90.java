// Stand-in for the ads SDK's native-ad-loaded listener wrapper (not served; AdManager imports it under this short name).
package ads.client.internal;

import h.c.b.a.a.a0.b;
import h.c.b.a.h.a.ez;

public class c90 implements ez {
    public final b.c listener;

    public c90(b.c listener) {
        this.listener = listener;
    }
}
