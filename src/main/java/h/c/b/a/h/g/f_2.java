package h.c.b.a.h.g;

import android.os.Bundle;

public final class f_2 extends w {
	
	public final Bundle j;
	
	public final f0 k;
		
	public f_2(f0 service, Bundle params) {
		super(service, true);
		this.k = service;
		this.j = params;
	}

	@Override
	public final void a() {
		k0 dynamiteService = this.k.h_4;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Passes params and the inherited f to the remote service when run.
		dynamiteService.U2(this.j, this.f);
	}
}
