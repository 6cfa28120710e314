// Stand-in for the ads SDK's signal list (not served).
package h.c.b.a.h.a;

public class c22 {
    public final java.util.ArrayList a;

    public c22(java.util.ArrayList list) {
        this.a = list;
    }
}
