// Stand-in for the ads SDK's ad loaded listener (not served).
package h.c.b.a.h.a;

public interface x11 {
    void Y();
}
