/*
 * y63 subclass over c03; both constructors pass c03.zzg and ignore the a03 argument.
 */
package h.c.b.a.h.a;

public final class b03 extends y63<c03, b03>
        implements h83 {

	public b03() {
		super(c03.zzg);
	}

	public b03(a03 marker) {
		super(c03.zzg);
	}
}
