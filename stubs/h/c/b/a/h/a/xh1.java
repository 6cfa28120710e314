// Stand-in for the ads SDK's signal factory (not served).
package h.c.b.a.h.a;

public class xh1 {
}
