package h.c.b.a.h.g;

import android.app.Activity;

/**
 * Task queued by onActivityDestroyed. The remote service is read only when it runs.
 */
public final class d0 extends w {
	
	public final Activity j;
	
	public final e0 k;
	
	public d0(e0 callbacks, Activity activity) {
		super(callbacks.f, true);
		this.j = activity;
		this.k = callbacks;
	}

	@Override
	public final void a() {
		k0 dynamiteService = this.k.f.h_4;
		g.b.k.o_2.e_2.t(dynamiteService);
		dynamiteService.G2(new h.c.b.a.f.b<>(this.j), this.g_3);
	}
}
