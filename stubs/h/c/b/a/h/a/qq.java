// Stand-in for the ads SDK's flag store holder (not served).
package h.c.b.a.h.a;

public class qq {
    public static final qq d = new qq();

    public final su c = new su();
}
