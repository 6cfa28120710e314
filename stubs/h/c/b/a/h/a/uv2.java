// Stand-in for the ads SDK's primitive factory under its obfuscated name; the one stand-in is ads.client.internal.PrimitiveFactory (not served).
package h.c.b.a.h.a;

import ads.client.internal.PrimitiveFactory;

public abstract class uv2<P, K> extends PrimitiveFactory<P, K> {
    public uv2(Class<P> primitiveClass) {
        super(primitiveClass);
    }
}
