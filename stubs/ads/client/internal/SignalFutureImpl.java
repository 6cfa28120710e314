// Stand-in for an internal type of the mobile ads SDK (not served): the settable future behind SignalFuture.
package ads.client.internal;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class SignalFutureImpl<T> extends CompletableFuture<T> implements SignalFuture<T> {
    @Override
    public void addCallback(LoadCallback callback, Executor executor) {
        whenCompleteAsync((value, error) -> {
            if (error == null) {
                callback.onSuccess(value);
            } else {
                callback.onFailure(error);
            }
        }, executor);
    }

    @Override
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return new SignalFutureImpl<>();
    }

    public static <T> SignalFutureImpl<T> wrap(Future<T> future) {
        if (future instanceof SignalFutureImpl) {
            return (SignalFutureImpl<T>) future;
        }
        SignalFutureImpl<T> result = new SignalFutureImpl<>();
        ((CompletableFuture<T>) future).whenComplete((value, error) -> {
            if (error == null) {
                result.complete(value);
            } else {
                result.completeExceptionally(error);
            }
        });
        return result;
    }
}
