// Stand-in for the ads SDK's ad response settings (not served).
package h.c.b.a.h.a;

public class yd2 {
    public int f;
}
