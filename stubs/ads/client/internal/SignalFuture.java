// Stand-in for an internal type of the mobile ads SDK (not served): a result that arrives later.
package ads.client.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface SignalFuture<T> extends Future<T> {
    void addCallback(LoadCallback callback, Executor executor);
}
