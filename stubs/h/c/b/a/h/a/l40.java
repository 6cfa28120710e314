// Stand-in for the ads SDK's engine session lock (not served).
package h.c.b.a.h.a;

public class l40 {
    public final Object a = new Object();
    public int g;
}
