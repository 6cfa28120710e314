// Stand-in for the ads SDK's ad load exception (not served).
package h.c.b.a.h.a;

public class a91 extends Exception {
}
