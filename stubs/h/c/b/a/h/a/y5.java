// Stand-in for the ads SDK's player message (not served).
package h.c.b.a.h.a;

public class y5 {
}
