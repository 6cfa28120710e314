// Stand-in for the ads SDK's video options parcel (the one stand-in is h.c.b.a.h.a.fu) (not served; AdManager imports it under this short name).
package ads.client.internal;

import h.c.b.a.a.r;

public class fu extends h.c.b.a.h.a.fu {
    public fu(r videoOptions) {
        super(videoOptions.a, false, false);
    }
}
