// Stand-in for the ads SDK's GMSG handler (not served).
package h.c.b.a.h.a;

import java.util.Map;

public interface x00<T> {
    void a(T target, Map<String, String> message);
}
