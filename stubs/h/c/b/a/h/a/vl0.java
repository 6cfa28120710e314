// Stand-in for the ads SDK's ad web view (not served).
package h.c.b.a.h.a;

public interface vl0 {
    boolean I();

    void I0(boolean enabled);

    void g0();
}
