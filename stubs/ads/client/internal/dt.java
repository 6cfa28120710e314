// Stand-in for the ads SDK's request builder (not served; AdManager imports it under this short name).
package ads.client.internal;

import java.util.ArrayList;
import java.util.List;

public class dt {
    public final List<String> d = new ArrayList<>();
}
