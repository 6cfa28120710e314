// Stand-in for the ads SDK's authenticated encryption primitive (not served).
package h.c.b.a.h.a;

public interface jv2 {
}
