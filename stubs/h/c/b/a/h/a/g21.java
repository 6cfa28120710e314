// Stand-in for the ads SDK's ad-event action that h21 fires once (not served).
package h.c.b.a.h.a;

public class g21 implements z41<j21> {
    public final h21 a;

    public g21(h21 owner) {
        this.a = owner;
    }

    @Override
    public void a(j21 listener) {
        listener.d(new qp());
    }
}
