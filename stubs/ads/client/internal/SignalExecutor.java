// Stand-in for an internal type of the mobile ads SDK (not served): the executor that computes signals.
package ads.client.internal;

import java.util.concurrent.Callable;

public interface SignalExecutor {
    SignalFuture submitSignal(Callable callable);
}
