// Stand-in for the ads SDK's default background executors (not served); a is also ads.client.internal.ExecutorHub.defaultExecutor.
package h.c.b.a.h.a;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class og0 {
    public static final tu2 a = new Pool(Executors.newCachedThreadPool());
    public static final Executor f = a;

    /** An executor service whose submit hands back a listenable future. */
    public static class Pool extends AbstractExecutorService implements tu2 {
        private final ExecutorService delegate;

        public Pool(ExecutorService delegate) {
            this.delegate = delegate;
        }

        @Override
        public <T> su2<T> B(Callable<T> task) {
            ju2<T> future = new ju2<T>() {
            };
            delegate.execute(() -> {
                try {
                    future.set(task.call());
                } catch (Exception e) {
                    future.b(e);
                }
            });
            return future;
        }

        @Override
        public ads.client.internal.SignalFuture submitSignal(Callable callable) {
            ads.client.internal.SignalFutureImpl<Object> future = new ads.client.internal.SignalFutureImpl<>();
            delegate.execute(() -> {
                try {
                    future.complete(callable.call());
                } catch (Exception e) {
                    future.completeExceptionally(e);
                }
            });
            return future;
        }

        @Override
        public void execute(Runnable command) {
            delegate.execute(command);
        }

        @Override
        public void shutdown() {
            delegate.shutdown();
        }

        @Override
        public java.util.List<Runnable> shutdownNow() {
            return delegate.shutdownNow();
        }

        @Override
        public boolean isShutdown() {
            return delegate.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return delegate.isTerminated();
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return delegate.awaitTermination(timeout, unit);
        }
    }
}
