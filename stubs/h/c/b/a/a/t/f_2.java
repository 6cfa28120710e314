// Stand-in for the mobile ads SDK's native ad options, second form (the SDK is not served).
package h.c.b.a.a.t;

public class f_2 {
    public boolean f;
    public int g_3;
}
