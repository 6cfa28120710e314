package h.c.b.a.h.g;

public final class h_2 extends w {

	public final String j;
	
	public final f0 k;
	
	public h_2(f0 service, String userId) {
		super(service, true);
		this.k = service;
		this.j = userId;
	}
	
	@Override
	public final void a() {
		k0 dynamiteService = this.k.h_4;
		g.b.k.o_2.e_2.t(dynamiteService);
		// Sends the user id and the inherited g_3 to the remote service when the task runs.
		dynamiteService.N0(this.j, this.g_3);
	}

}
