// Stand-in for the ads SDK's factory under its obfuscated name; the one stand-in is ads.client.internal.Supplier (not served).
package h.c.b.a.h.a;

import ads.client.internal.Supplier;

public interface ob3<T> extends xb3<T>, Supplier<T> {
}
