/*
 * Subclass of xm1 that hands its code and message unchanged to the xm1 constructor.
 */
package h.c.b.a.h.a;

public class gw1 extends xm1 {
    public gw1(int code, String message) {
        super(code, message);
    }
}
