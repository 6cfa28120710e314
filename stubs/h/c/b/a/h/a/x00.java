// Stand-in for the ads SDK's GMSG handler under its obfuscated name; the one stand-in is ads.client.internal.FlagKey, whose handle() is a() (not served).
package h.c.b.a.h.a;

import java.util.Map;

import ads.client.internal.FlagKey;

public interface x00<T> extends FlagKey<T> {
    void a(T target, Map<String, String> message);

    @Override
    @SuppressWarnings("unchecked")
    default void handle(Object target, Map flags) {
        a((T) target, flags);
    }
}
