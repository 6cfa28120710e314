/*
 * Provider that, on every call, wraps the tw0 from its provider together with og0.f in a new w61.
 */
package h.c.b.a.h.a;

public final class gy0 implements ob3 {
    public final xb3<tw0> a;

    public gy0(yx0 module, xb3<tw0> provider) {
        this.a = provider;
    }

    @Override
    public final Object a() {
        return new w61<tw0>(this.a.a(), og0.f);
    }
}
