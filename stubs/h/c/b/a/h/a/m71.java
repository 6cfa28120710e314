// Stand-in for the ads SDK's reward event multiplexer (not served).
package h.c.b.a.h.a;

public class m71 extends a51<Object> {
    public m71() {
    }

    /** The ad has started: hands on to no listener the stand-in knows of. */
    public void zza() {
    }
}
