// Stand-in for the ads SDK's ad web view holder (not served).
package h.c.b.a.h.a;

public class n30 {
    public android.webkit.WebView f;
}
