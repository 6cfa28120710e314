// Stand-in for the ads SDK's player event (not served).
package h.c.b.a.h.a;

public class o5 {
    public Object f;
}
