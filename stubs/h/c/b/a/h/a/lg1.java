// Stand-in for the ads SDK's loader result (not served).
package h.c.b.a.h.a;

public abstract class lg1 {
    public abstract Object f();

    public abstract gg1 g();
}
