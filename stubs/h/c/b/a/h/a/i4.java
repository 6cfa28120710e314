// Stand-in for the ads SDK's player: delivers a message on its own thread (not served).
package h.c.b.a.h.a;

public class i4 {
    /** Delivers the message; the stand-in player has no target to deliver to. */
    public static void I(y5 message) throws c3 {
        if (message == null) {
            throw new c3();
        }
    }
}
