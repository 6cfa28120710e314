package h.c.b.a.h.g;

import android.app.Activity;

public final class c0 extends w {
	
	public final Activity j;
	
	public final e0 l;
	
	public final h0 k;

	public c0(e0 callbacks, Activity activity, h0 future) {
		super(callbacks.f, true);
		this.j = activity;
		this.k = future;
		this.l = callbacks;
	}

	@Override
	public final void a() {
		k0 dynamiteService = this.l.f.h_4;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Passes the future so the result reaches onActivitySaveInstanceState, which waits at most
		// 50 ms.
		dynamiteService.M4(new h.c.b.a.f.b<>(this.j), this.k, this.g_3);
	}
}
