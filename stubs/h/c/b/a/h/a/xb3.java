// Stand-in for the ads SDK's provider (not served): javax.inject's Provider, whose get() is a().
package h.c.b.a.h.a;

import javax.inject.Provider;

public interface xb3<T> extends Provider<T> {
    T a();

    @Override
    default T get() {
        return a();
    }
}
