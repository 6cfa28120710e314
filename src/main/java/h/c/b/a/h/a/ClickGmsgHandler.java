/*
 * Handles a click message for a web view target. It passes the map and listener to w00.b, takes
 * the URL from the map, and if one is there starts w00.a for it, attaching an n00 callback for the
 * target that runs on og0.a.
 */
package h.c.b.a.h.a;

import java.util.Map;

public final class ClickGmsgHandler implements x00 {
    public final d71 a;

    public ClickGmsgHandler(d71 listener) {
        this.a = listener;
    }

    @Override
    public final void a(Object obj, Map map) {
        d71 listener = this.a;
        vl0 target = (vl0) obj;
        w00.b(map, listener);
        String str = (String) map.get("");
        // A missing URL is logged and ends handling, but w00.b has already run with the map by
        // this point.
        if (str == null) {
            h.c.b.a.a.x.b.g1.i("URL missing from click GMSG.");
            return;
        }
        su2 future = w00.a(target, str);
        future.b(new lu2<>(future, new n00(target)), og0.a);
    }
}
