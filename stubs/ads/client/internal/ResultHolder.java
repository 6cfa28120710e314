// Stand-in for an internal type of the mobile ads SDK (not served): a settable holder of the load session.
package ads.client.internal;

import java.util.concurrent.Executor;

import h.c.b.a.h.a.lg1;
import h.c.b.a.h.a.su2;

public class ResultHolder<T> extends SignalFutureImpl<lg1> implements su2<lg1> {
    public void set(lg1 value) {
        complete(value);
    }

    @Override
    public void b(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
