// Stand-in for an internal type of the mobile ads SDK (not served): a web-view message handler.
package ads.client.internal;

import java.util.Map;

public interface FlagKey<T> {
    void handle(Object target, Map flags);
}
