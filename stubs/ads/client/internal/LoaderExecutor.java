// Stand-in for an internal type of the mobile ads SDK (not served): a loader with its executor.
package ads.client.internal;

import java.util.concurrent.Executor;

public class LoaderExecutor<T> {
    public final T loader;
    public final Executor executor;

    public LoaderExecutor(T loader, Executor executor) {
        this.loader = loader;
        this.executor = executor;
    }
}
