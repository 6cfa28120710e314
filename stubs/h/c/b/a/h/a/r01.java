// Stand-in for the ads SDK's ad impression listener (not served).
package h.c.b.a.h.a;

public interface r01 {
    void e();
}
