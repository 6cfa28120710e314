// Stand-in for the ads SDK's future signal source (not served).
package h.c.b.a.h.a;

public class g12 {
    public final su2<String> a;
    public final tu2 b;

    public g12(su2<String> future, tu2 executor) {
        this.a = future;
        this.b = executor;
    }
}
