// Stand-in for the ads SDK's message-or-builder marker (not served).
package h.c.b.a.h.a;

public interface h83 {
}
