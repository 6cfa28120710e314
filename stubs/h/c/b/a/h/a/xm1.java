// Stand-in for the ads SDK's ad request exception with an error code (not served).
package h.c.b.a.h.a;

public class xm1 extends Exception {
    public final int a;

    public xm1(int code) {
        this.a = code;
    }

    public xm1(int code, String message) {
        super(message);
        this.a = code;
    }
}
