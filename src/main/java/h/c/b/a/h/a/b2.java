/*
 * Checked exception carrying a message and a cause.
 */
package h.c.b.a.h.a;

public class b2 extends Exception {
	public b2(String message, Throwable cause) {
		super(message, cause);
	}
}
