// Stand-in for the ads SDK's GMSG event sink (not served).
package h.c.b.a.h.a;

import java.util.Map;

public interface d30 {
    void g(String name, Map map);
}
