// Stand-in for the ads SDK's key factory of ay2 (not served).
package h.c.b.a.h.a;

public class yx2 extends tv2<b13, x03> {
    public final ay2 manager;

    public yx2(ay2 manager, Class<b13> formatClass) {
        super(formatClass);
        this.manager = manager;
    }
}
