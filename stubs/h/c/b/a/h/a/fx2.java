// Stand-in for the ads SDK's key factory of gx2 (not served).
package h.c.b.a.h.a;

public class fx2 extends tv2<u03, r03> {
    public final gx2 manager;

    public fx2(gx2 manager, Class<u03> formatClass) {
        super(formatClass);
        this.manager = manager;
    }
}
