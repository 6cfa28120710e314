package h.c.b.a.h.g;

public final class d extends w {
	
	public final String k;
	
	public final String j;
	
	public final h0 l;
	
	public final f0 m;
	
	public d(f0 service, String origin, String name, h0 future) {
		super(service, true);
		this.m = service;
		this.j = origin;
		this.k = name;
		this.l = future;
	}

	@Override
	public final void a() {
		k0 dynamiteService = this.m.h_4;
		g.b.k.o_2.e_2.t(dynamiteService);
		dynamiteService.U1(this.j, this.k, this.l);
	}

	/**
	 * Completes the future with null, so a caller blocked in y0 returns at once.
	 */
	@Override
	public final void b() {
		this.l.C1(null);
	}
}
