// Stand-in for the ads SDK's listening executor (not served).
package h.c.b.a.h.a;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface tu2 extends ExecutorService {
    <T> su2<T> B(Callable<T> task);
}
