// Stand-in for the ads SDK's overlay listener (not served).
package h.c.b.a.h.a;

public interface r81 {
}
