package h.c.b.a.h.g;

import android.app.Activity;

public final class e_2 extends w {
	
	public final Activity j;
	
	public final String k;
	
	public final String l;
	
	public final f0 m;
		
	public e_2(f0 service, Activity activity, String category, String name) {
		super(service, true);
		this.m = service;
		this.j = activity;
		this.k = category;
		this.l = name;
	}

	@Override
	public final void a() {
		k0 dynamiteService = this.m.h_4;
		g.b.k.o_2.e_2.t(dynamiteService);
		// The activity is wrapped before crossing the binder and sent with category, name, then
		// the inherited f.
		dynamiteService.P0(new h.c.b.a.f.b<>(this.j), this.k, this.l, this.f);
	}
}
