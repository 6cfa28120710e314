// Stand-in for the ads SDK's listening executor (not served); also an ads.client.internal.TaskExecutor.
package h.c.b.a.h.a;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import ads.client.internal.TaskExecutor;

public interface tu2 extends ExecutorService, TaskExecutor {
    <T> su2<T> B(Callable<T> task);
}
