// Stand-in for the ads SDK's base value (not served).
package h.c.b.a.h.a;

public abstract class z10 {
}
