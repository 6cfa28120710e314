package h.c.b.a.h.g;

import android.os.Bundle;

public final class b extends w {
	
	public final Bundle j;
	
	public final f0 k;

	public b(f0 service, Bundle bundle) {
		super(service, true);
		this.j = bundle;
		this.k = service;
	}

	@Override
	public final void a() {
		k0 dynamiteService = this.k.h_4;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Sends the bundle and the inherited f when the queued task runs.
		dynamiteService.J0(this.j, this.f);
	}

}
