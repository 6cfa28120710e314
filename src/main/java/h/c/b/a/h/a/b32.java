/*
 * Signal source whose zza passes a new a32, built with this instance, to the executor's B and
 * returns the su2 it yields.
 */
package h.c.b.a.h.a;

public final class b32 implements r62<c32> {
	public final tu2 a;
	public final xh1 b;
	public final cf2 d;
	public final String c;

	public b32(tu2 executor, xh1 signalFactory, cf2 config, String signalName) {
		this.a = executor;
		this.b = signalFactory;
		this.d = config;
		this.c = signalName;
	}

	@Override
	public final su2<c32> zza() {
		return this.a.B(new a32(this));
	}
}
