// Stand-in for the ads SDK's listenable future (not served); the same thing as ads.client.internal.SignalFuture.
package h.c.b.a.h.a;

import java.util.concurrent.Executor;

import ads.client.internal.SignalFuture;

public interface su2<V> extends SignalFuture<V> {
    void b(Runnable listener, Executor executor);
}
