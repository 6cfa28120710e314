// Stand-in for the ads SDK's web view creation failure (not served).
package h.c.b.a.h.a;

public class fm0 extends Exception {
}
