// Stand-in for the ads SDK's ad error parcel (not served).
package h.c.b.a.h.a;

public class cp {
    public final int a;
    public final String b;
    public final cp c;

    public cp(int code, String message, cp cause) {
        this.a = code;
        this.b = message;
        this.c = cause;
    }
}
