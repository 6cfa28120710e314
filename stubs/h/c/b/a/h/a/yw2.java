// Stand-in for the ads SDK's key factory of AesEaxKeyManager (not served).
package h.c.b.a.h.a;

public class yw2 extends tv2<f03, c03> {
    public final AesEaxKeyManager manager;

    public yw2(AesEaxKeyManager manager, Class<f03> formatClass) {
        super(formatClass);
        this.manager = manager;
    }
}
