// Stand-in for the ads SDK's ad event listener (not served).
package h.c.b.a.h.a;

public interface j21 {
    void d(qp event);
}
