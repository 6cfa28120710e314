/*
 * Delegates a() to the wrapped provider, which must be a yt0, or the cast throws.
 */
package h.c.b.a.h.a;

public final class az0 implements ob3 {
    public final xb3<m21> a;

    public az0(xb3<m21> provider) {
        this.a = provider;
    }

    @Override
    public final Object a() {
        return ((yt0) this.a).a();
    }
}
