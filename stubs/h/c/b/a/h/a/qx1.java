// Stand-in for the ads SDK's ad response value (not served).
package h.c.b.a.h.a;

public class qx1 {
}
