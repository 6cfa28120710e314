// Stand-in for the ads SDK's builder marker (not served).
package h.c.b.a.h.a;

public class g03 {
}
