package h.c.b.a.h.g;

import android.os.Bundle;

public final class c extends w {

	public final String j;
	
	public final Bundle l;
	
	public final String k;
	
	public final f0 m;
	
	public c(f0 service, String name, String origin, Bundle params) {
		super(service, true);
		this.m = service;
		this.j = name;
		this.k = origin;
		this.l = params;
	}
	
	@Override
	public final void a() {
		k0 dynamiteService = this.m.h_4;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Forwards name, origin and params in that order. The service is read when the task runs.
		dynamiteService.y1(this.j, this.k, this.l);
	}

}
