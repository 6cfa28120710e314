// Stand-in for an internal type of the mobile ads SDK (not served): request parameters.
package ads.client.internal;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {
    public final Map<String, String> params = new HashMap<>();
}
