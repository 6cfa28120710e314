// Stand-in for the ads SDK's ad response ids (not served).
package h.c.b.a.h.a;

public class ed2 {
    public String a;
    public String b;
}
