// Stand-in for the ads SDK's native ad host (not served).
package h.c.b.a.h.a;

public class cy1 {
    public ed a;
}
