// Stand-in for the ads SDK's listener action under its obfuscated name; the one stand-in is ads.client.internal.ObjectConsumer, whose accept() is a() (not served).
package h.c.b.a.h.a;

import ads.client.internal.ObjectConsumer;

public interface z41<T> extends ObjectConsumer<T> {
    void a(T listener);

    @Override
    default void accept(T value) {
        a(value);
    }
}
