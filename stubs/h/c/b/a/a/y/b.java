// Stand-in for the mobile ads SDK's interstitial load callback (the SDK is not served): failed a(error), loaded b(ad).
package h.c.b.a.a.y;

import h.c.b.a.a.k_2;

public abstract class b {
    public void a(k_2 error) {
    }

    public void b(Object ad) {
    }
}
