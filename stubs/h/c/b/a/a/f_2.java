// Stand-in for the mobile ads SDK's ad size (the SDK is not served): n is the 320x50 banner.
package h.c.b.a.a;

public class f_2 {
    public static final f_2 n = new f_2(320, 50);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
