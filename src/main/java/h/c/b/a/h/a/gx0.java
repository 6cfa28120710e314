/*
 * Provider that, on every call, wraps the mx0 from its provider together with og0.f in a new w61.
 */
package h.c.b.a.h.a;

public final class gx0 implements ob3 {
    public final xb3<mx0> a;

    public gx0(ex0 module, xb3<mx0> provider) {
        this.a = provider;
    }

    @Override
    public final Object a() {
        return new w61<mx0>(this.a.a(), og0.f);
    }
}
