// Stand-in for the ads SDK's builder of gz2 (not served).
package h.c.b.a.h.a;

public class fz2 extends y63<gz2, fz2> implements h83 {
    public fz2() {
        super(gz2.zzf);
    }

    public fz2(Object marker) {
        this();
    }
}
