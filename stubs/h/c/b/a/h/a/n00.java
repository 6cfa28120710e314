// Stand-in for the ads SDK's click URL callback (not served).
package h.c.b.a.h.a;

public class n00 implements ku2 {
    public final vl0 a;
    public Object url;

    public n00(vl0 webView) {
        this.a = webView;
    }

    @Override
    public void a(Object value) {
        url = value;
    }

    @Override
    public void b(Throwable error) {
        h.c.b.a.a.x.b.g1.g("Could not open the click URL.", error);
    }
}
