// Stand-in for the ads SDK's deterministic authenticated encryption primitive (not served).
package h.c.b.a.h.a;

public interface mv2 {
}
