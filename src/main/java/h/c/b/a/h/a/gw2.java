/*
 * Abstract vv2 base, typed by a key proto and a public-key proto, that forwards class and
 * factories to vv2.
 */
package h.c.b.a.h.a;

public abstract class gw2<KeyProtoT extends g83, PublicKeyProtoT extends g83> extends vv2<KeyProtoT> {
    @SafeVarargs
    public gw2(Class cls, uv2... factories) {
        super(cls, factories);
    }
}
