// Stand-in for the ads SDK's key factory of AesGcmSivKeyManager (not served).
package h.c.b.a.h.a;

public class fx2 extends tv2<u03, r03> {
    public final AesGcmSivKeyManager manager;

    public fx2(AesGcmSivKeyManager manager, Class<u03> formatClass) {
        super(formatClass);
        this.manager = manager;
    }
}
