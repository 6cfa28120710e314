// Stand-in for the ads SDK's signal contributor under its obfuscated name; the one stand-in is ads.client.internal.SignalContributor, whose contribute() is a() (not served).
package h.c.b.a.h.a;

import ads.client.internal.SignalContributor;

public interface q62<T> extends SignalContributor {
    void a(T target);

    @Override
    @SuppressWarnings("unchecked")
    default void contribute(Object bundle) {
        a((T) bundle);
    }
}
