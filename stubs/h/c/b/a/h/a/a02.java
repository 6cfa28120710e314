// Stand-in for the ads SDK's app-event action (not served).
package h.c.b.a.h.a;

public class a02 implements x51<rs> {
    public final qp a;

    public a02(qp event) {
        this.a = event;
    }

    @Override
    public void a(rs listener) {
    }
}
