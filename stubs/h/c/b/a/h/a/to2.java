// Stand-in for the ads SDK's transform under its obfuscated name; the one stand-in is ads.client.internal.Transformer, whose apply() is a() (not served).
package h.c.b.a.h.a;

import ads.client.internal.Transformer;

public interface to2 extends Transformer {
    Object a(Object input);

    @Override
    default Object apply(Object input) {
        return a(input);
    }
}
