// Stand-in for the ads SDK's native ad key (not served).
package h.c.b.a.h.a;

public class mv {
}
