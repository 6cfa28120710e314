/*
 * Builder for i03 messages, starting from the i03.zze default; the g03 constructor only delegates
 * to the no-argument one.
 */
package h.c.b.a.h.a;

public final class h03 extends y63<i03, h03> implements h83 {
    public h03() {
        super(i03.zze);
    }

    public h03(g03 marker) {
        this();
    }
}
