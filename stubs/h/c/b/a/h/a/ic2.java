// Stand-in for the ads SDK's request component value (not served).
package h.c.b.a.h.a;

public class ic2 {
}
