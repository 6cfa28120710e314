// Stand-in for the ads SDK's ad click listener with its own action (not served).
package h.c.b.a.h.a;

public interface d71 extends yo {
    void a();
}
