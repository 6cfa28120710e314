// Stand-in for the ads SDK's listening executor (not served); also an ads.client.internal.SignalExecutor.
package h.c.b.a.h.a;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import ads.client.internal.SignalExecutor;

public interface tu2 extends ExecutorService, SignalExecutor {
    <T> su2<T> B(Callable<T> task);
}
