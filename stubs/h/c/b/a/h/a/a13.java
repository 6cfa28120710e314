// Stand-in for the ads SDK's builder of b13 (not served).
package h.c.b.a.h.a;

public class a13 extends y63<b13, a13> implements h83 {
    public a13() {
        super(b13.zzf);
    }

    public a13(Object marker) {
        this();
    }
}
