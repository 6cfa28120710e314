// Stand-in for the ads SDK's click listener multiplexer (not served).
package h.c.b.a.h.a;

public class vz0 extends a51<yo> {
    public vz0() {
    }
}
