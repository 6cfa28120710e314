// Stand-in for the ads SDK's player exception (not served).
package h.c.b.a.h.a;

public class c3 extends Exception {
}
