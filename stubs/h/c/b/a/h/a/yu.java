// Stand-in for the ads SDK's flag list (both off unless set) (not served).
package h.c.b.a.h.a;

public class yu {
    public static final lu<Boolean> u0 = new lu<>(false);
    public static final lu<Boolean> W4 = new lu<>(false);
}
