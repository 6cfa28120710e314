// Stand-in for the ads SDK's built ad request (not served; AdManager imports it under this short name).
package ads.client.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class et {
    public final List<String> testDeviceIds;

    public et(dt builder) {
        this.testDeviceIds = Collections.unmodifiableList(new ArrayList<>(builder.d));
    }
}
