// Stand-in for the ads SDK's ad event (not served).
package h.c.b.a.h.a;

public class qp {
}
