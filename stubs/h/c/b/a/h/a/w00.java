// Stand-in for the ads SDK's click GMSG helpers (not served).
package h.c.b.a.h.a;

import java.util.Map;

public class w00 {
    /** Hands the click to the listener. */
    public static void b(Map map, d71 listener) {
        if (listener != null) {
            listener.F();
        }
    }

    /** The click URL as the web view will open it. */
    public static su2 a(vl0 webView, String url) {
        return h.c.b.a.e.p.d.Z(url);
    }
}
