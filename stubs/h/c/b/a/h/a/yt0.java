// Stand-in for the ads SDK's factory of m21 (not served).
package h.c.b.a.h.a;

public class yt0 implements ob3<m21> {
    @Override
    public m21 a() {
        return new m21();
    }
}
