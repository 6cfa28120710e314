// Stand-in for the ads SDK's ad request parameters (not served).
package h.c.b.a.h.a;

public class cf2 {
    public Object e;
    public String f;
}
