// Stand-in for an internal type of the mobile ads SDK (not served): the background executor.
package ads.client.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final ExecutorService background = Executors.newCachedThreadPool();
}
