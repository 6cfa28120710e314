// Stand-in for the ads SDK's fallback ad loader: answers every request with no fill (not served; AdManager imports it under this short name).
package ads.client.internal;

import h.c.b.a.h.a.dr;

public class st implements dr {
    public final tt fallback;

    public st(tt fallback) {
        this.fallback = fallback;
    }

    @Override
    public void l2(et request) {
    }
}
