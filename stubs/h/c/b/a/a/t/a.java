// Stand-in for the mobile ads SDK's native ad options (the SDK is not served).
package h.c.b.a.a.t;

public class a {
    public boolean f;
}
