// Stand-in for an internal type of the mobile ads SDK (not served): the analytics.
package ads.client.internal;

import app.common.time.Clock;

public class Analytics {
    public final Params params;
    public final Clock clock;

    public Analytics(Params params, Clock clock) {
        this.params = params;
        this.clock = clock;
    }
}
