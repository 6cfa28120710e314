// Stand-in for the ads SDK's ad size parcel (not served).
package h.c.b.a.h.a;

public class op {
    public final int width;
    public final int height;

    public op(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The size a native ad request carries when none is set. */
    public static op b() {
        return new op(0, 0);
    }
}
