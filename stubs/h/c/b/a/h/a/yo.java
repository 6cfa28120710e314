// Stand-in for the ads SDK's ad click listener (not served).
package h.c.b.a.h.a;

public interface yo {
    void F();
}
