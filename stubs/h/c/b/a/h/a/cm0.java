// Stand-in for the ads SDK's ad web view client (not served).
package h.c.b.a.h.a;

public class cm0 implements gn0 {
    public yw1 l;
    public Runnable m;
}
