// Stand-in for the ads SDK's engine connection (not served).
package h.c.b.a.h.a;

public class k40 {
    public boolean destroyable;

    /** Marks the connection's engine destroyable. */
    public void f() {
        destroyable = true;
    }
}
