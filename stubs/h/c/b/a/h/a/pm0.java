// Stand-in for the ads SDK's web view GMSG router: handlers by path (not served).
package h.c.b.a.h.a;

import java.util.HashMap;
import java.util.Map;

public class pm0 {
    public final Map<String, x00> handlers = new HashMap<>();

    public void u0(String path, x00 handler) {
        handlers.put(path, handler);
    }
}
