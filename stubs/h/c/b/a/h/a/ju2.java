// Stand-in for the ads SDK's settable listenable future (not served).
package h.c.b.a.h.a;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ads.client.internal.LoadCallback;

public abstract class ju2<V> implements su2<V> {
    private final CompletableFuture<V> result = new CompletableFuture<>();

    public boolean set(V value) {
        return result.complete(value);
    }

    public boolean b(Throwable error) {
        return result.completeExceptionally(error);
    }

    @Override
    public void b(Runnable listener, Executor executor) {
        result.whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public void addCallback(LoadCallback callback, Executor executor) {
        result.whenComplete((value, error) -> executor.execute(() -> {
            if (error == null) {
                callback.onSuccess(value);
            } else {
                callback.onFailure(error);
            }
        }));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return result.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }
}
