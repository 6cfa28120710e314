// Stand-in for the ads SDK's clock signal (not served).
package h.c.b.a.h.a;

public class c12 {
    public final cf2 a;
    public final long b;

    public c12(cf2 parameters, long time) {
        this.a = parameters;
        this.b = time;
    }
}
