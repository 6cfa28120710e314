// Stand-in for the ads SDK's key factory of AesSivKeyManager (not served).
package h.c.b.a.h.a;

public class yx2 extends tv2<b13, x03> {
    public final AesSivKeyManager manager;

    public yx2(AesSivKeyManager manager, Class<b13> formatClass) {
        super(formatClass);
        this.manager = manager;
    }
}
