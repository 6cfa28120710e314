/*
 * z10 subclass that holds only the given sg0 reference.
 */
package h.c.b.a.h.a;

public final class b20 extends z10 {
	public final sg0 f;

	public b20(sg0 ref) {
		this.f = ref;
	}
}
