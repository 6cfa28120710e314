// Stand-in for the ads SDK's ad loader manager (not served).
package h.c.b.a.h.a;

public class pn0 {
}
