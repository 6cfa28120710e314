/*
 * Holds an atomically replaceable rs reference; each d call passes that reference to H0, together
 * with a new a02 wrapping the event.
 */
package h.c.b.a.h.a;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class b02 implements j21 {
	public final AtomicReference<rs> f = new AtomicReference<>();

	@Override
	public final void d(qp event) {
		h.c.b.a.e.p.d.H0(this.f, new a02(event));
	}
}
