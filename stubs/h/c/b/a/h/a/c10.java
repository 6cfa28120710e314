// Stand-in for the ads SDK's shared value of b10 (not served).
package h.c.b.a.h.a;

public class c10 {
}
