// Stand-in for the ads SDK's page-loaded listener of the overlay web view (not served).
package h.c.b.a.h.a;

public class yw1 {
    public final jh1 a;
    public final vl0 b;

    public yw1(jh1 completion, vl0 webView) {
        this.a = completion;
        this.b = webView;
    }
}
