// Stand-in for the ads SDK's client version info (not served).
package h.c.b.a.h.a;

public class hg0 {
}
