// Stand-in for the mobile ads SDK's load error (the SDK is not served); the stand-ins answer every load with noFill().
package h.c.b.a.a;

public class k_2 extends a {
    /** The ads SDK's code for a request that got no ad. */
    public static final int NO_FILL = 3;

    public k_2(int code, String message) {
        super(code, message);
    }

    public static k_2 noFill() {
        return new k_2(NO_FILL, "No fill.");
    }
}
