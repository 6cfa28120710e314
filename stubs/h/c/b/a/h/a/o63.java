// Stand-in for the ads SDK's extension registry (the empty one) (not served).
package h.c.b.a.h.a;

public class o63 {
    private static final o63 EMPTY = new o63();

    public static o63 a() {
        return EMPTY;
    }
}
