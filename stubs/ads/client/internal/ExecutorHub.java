// Stand-in for an internal type of the mobile ads SDK (not served): the SDK's executors.
package ads.client.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import h.c.b.a.h.a.og0;

public final class ExecutorHub {
    /** The SDK's default background executor: the one pool, h.c.b.a.h.a.og0.a. */
    public static final TaskExecutor defaultExecutor = og0.a;
    /** Runs on the main thread. */
    public static final Executor mainExecutor = command -> new Handler(Looper.getMainLooper()).post(command);
}
