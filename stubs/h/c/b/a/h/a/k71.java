// Stand-in for the ads SDK's reward callback action (not served).
package h.c.b.a.h.a;

public class k71 implements z41<Object> {
    public final hc0 a;

    public k71(hc0 callback) {
        this.a = callback;
    }

    @Override
    public void a(Object listener) {
    }
}
