/*
 * Callback that hands the n01 it receives a value that F2 builds from code 12 and the stored
 * exception's message.
 */
package h.c.b.a.h.a;

public final class h01 implements z41 {
    public final a91 a;

    public h01(a91 exception) {
        this.a = exception;
    }

    @Override
    public final void a(Object obj) {
        Exception exception = this.a;
        ((n01) obj).n(h.c.b.a.e.p.d.F2(12, exception.getMessage(), null));
    }
}
