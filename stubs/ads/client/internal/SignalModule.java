// Stand-in for an internal type of the mobile ads SDK (not served): the signal module.
package ads.client.internal;

import java.util.Collections;
import java.util.Set;

public class SignalModule {
    /** The signal tasks of a source; the SDK registers none here. */
    public static Set provideSignals(SignalSource source, TaskExecutor executor) {
        return Collections.emptySet();
    }
}
