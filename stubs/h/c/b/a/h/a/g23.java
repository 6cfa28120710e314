// Stand-in for the ads SDK's builder of h23 (not served).
package h.c.b.a.h.a;

public class g23 extends y63<h23, g23> implements h83 {
    public g23() {
        super(h23.zzg);
    }

    public g23(Object marker) {
        this();
    }
}
