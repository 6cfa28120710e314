// Stand-in for an internal type of the mobile ads SDK (not served): the request configuration.
package ads.client.internal;

import java.util.HashSet;
import java.util.Set;

public class RequestConfig {
    public final Set<String> signalNames = new HashSet<>();
    public final AdResult.Response response = new AdResult.Response();
}
