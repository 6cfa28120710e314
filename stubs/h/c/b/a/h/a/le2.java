// Stand-in for the ads SDK's ad response configuration (not served).
package h.c.b.a.h.a;

public class le2 {
    public int b;
    public yd2 a0;
    public ed2 r;
    public Object J;
    public Object K;
    public Object L;
    public Object A;
}
