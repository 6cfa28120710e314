// Stand-in for the ads SDK's key factory: makes keys of a key format (not served).
package h.c.b.a.h.a;

public abstract class tv2<F extends g83, K extends g83> {
    public final Class<F> formatClass;

    public tv2(Class<F> formatClass) {
        this.formatClass = formatClass;
    }
}
