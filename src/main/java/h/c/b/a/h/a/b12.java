/*
 * Signal source whose zza builds a new c12 from the config and the factory's b() value on every
 * call, and passes it to Z.
 */
package h.c.b.a.h.a;

/** Supplies a {@link c12} signal. */
public final class b12 implements r62<c12> {

	public final h.c.b.a.e.p.a a;
	public final cf2 b;

	public b12(h.c.b.a.e.p.a factory, cf2 config) {
		this.a = factory;
		this.b = config;
	}

	@Override
	public final su2<c12> zza() {
		return h.c.b.a.e.p.d.Z(new c12(this.b, this.a.b()));
	}
}
