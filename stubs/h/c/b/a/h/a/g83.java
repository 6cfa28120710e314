// Stand-in for the ads SDK's message (lite) (not served).
package h.c.b.a.h.a;

public interface g83 {
}
