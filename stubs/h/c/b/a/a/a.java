// Stand-in for the mobile ads SDK's ad error (the SDK is not served): an error code and its message.
package h.c.b.a.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
