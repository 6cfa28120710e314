// Stand-in for the ads SDK's ad lifecycle listener multiplexer (not served).
package h.c.b.a.h.a;

public class f11 extends a51<xz0> {
    public f11() {
    }
}
