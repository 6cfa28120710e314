// Stand-in for the ads SDK's listenable future (not served).
package h.c.b.a.h.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface su2<V> extends Future<V> {
    void b(Runnable listener, Executor executor);
}
