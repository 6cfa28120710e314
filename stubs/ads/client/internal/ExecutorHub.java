// Stand-in for an internal type of the mobile ads SDK (not served): the SDK's executors.
package ads.client.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHub {
    private static final ExecutorService background = Executors.newCachedThreadPool();
    /** The SDK's default background executor. */
    public static final TaskExecutor defaultExecutor = new TaskExecutor() {
        @Override
        public void execute(Runnable command) {
            background.execute(command);
        }

        @Override
        public SignalFuture submitSignal(Callable callable) {
            SignalFutureImpl<Object> future = new SignalFutureImpl<>();
            background.execute(() -> {
                try {
                    future.complete(callable.call());
                } catch (Exception e) {
                    future.completeExceptionally(e);
                }
            });
            return future;
        }
    };
    /** Runs on the main thread. */
    public static final Executor mainExecutor = command -> new Handler(Looper.getMainLooper()).post(command);
}
