/*
 * Runnable that, each time it runs, passes a new xm1 built with code 3 to f.b.
 */
package h.c.b.a.h.a;

public final class gw0 implements Runnable {
    public final ju2 f;

    public gw0(ju2 f) {
        this.f = f;
    }

    @Override
    public final void run() {
        this.f.b(new xm1(3));
    }
}
