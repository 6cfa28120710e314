// Stand-in for the ads SDK's player event listener (not served).
package h.c.b.a.h.a;

public interface s5 {
    void s0(Object event);
}
