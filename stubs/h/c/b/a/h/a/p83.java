// Stand-in for the ads SDK's message schema info (not served).
package h.c.b.a.h.a;

public class p83 {
    public final g83 a;
    public final String b;
    public final Object[] c;

    public p83(g83 defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
