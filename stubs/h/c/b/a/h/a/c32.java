// Stand-in for the ads SDK's named signal (not served).
package h.c.b.a.h.a;

public class c32 {
    public final String a;

    public c32(String name) {
        this.a = name;
    }
}
