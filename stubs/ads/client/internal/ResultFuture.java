// Stand-in for an internal type of the mobile ads SDK (not served): a settable future.
package ads.client.internal;

import java.util.concurrent.CompletableFuture;

public final class ResultFuture<V> extends CompletableFuture<V> {
    public void set(V value) {
        complete(value);
    }
}
