/*
 * Callback that passes the stored o5's f field to s0 on the s5 it receives.
 */
package h.c.b.a.h.a;

public final class h3 implements b9 {
    public final o5 a;

    public h3(o5 a) {
        this.a = a;
    }

    @Override
    public final void a(Object obj) {
        o5 source = this.a;
        ((s5) obj).s0(source.f);
    }
}
