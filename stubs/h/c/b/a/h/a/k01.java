// Stand-in for the ads SDK's overlay callback (not served).
package h.c.b.a.h.a;

public interface k01 {
    void b();
}
