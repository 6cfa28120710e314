// Stand-in for the ads SDK's loaded ad (not served).
package h.c.b.a.h.a;

public abstract class jp0 extends lg1 {
    public xb3<r81> Q0;
}
