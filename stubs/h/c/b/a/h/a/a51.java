// Stand-in for the ads SDK's listener multiplexer: runs an action on every listener, each on its own executor (not served).
package h.c.b.a.h.a;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class a51<T> {
    public final Set<w61<T>> listeners = new HashSet<>();

    public a51() {
        this(Collections.emptySet());
    }

    public a51(Set<w61<T>> listeners) {
        this.listeners.addAll(listeners);
    }

    public synchronized void M0(z41<T> action) {
        for (w61<T> entry : listeners) {
            T listener = entry.loader;
            entry.executor.execute(() -> action.a(listener));
        }
    }
}
