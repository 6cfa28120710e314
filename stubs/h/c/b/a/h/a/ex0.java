// Stand-in for the ads SDK's injected value (not served).
package h.c.b.a.h.a;

public class ex0 {
}
