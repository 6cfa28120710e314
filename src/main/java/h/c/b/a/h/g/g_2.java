package h.c.b.a.h.g;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

public final class g_2 extends w {
	
	public final String k;
	
	public final String j;
	
	public final Context l;
	
	public final Bundle m;
	
	public final f0 n;
	
	public g_2(f0 service, String appId, String origin, Context context, Bundle params) {
		super(service, true);
		this.n = service;
		this.j = appId;
		this.k = origin;
		this.l = context;
		this.m = params;
	}

	@Override
	public final void a() {
		try {
			String appId;
			String origin;
			String logTag;
			// appId, origin and the log tag are passed only when f0.c accepts the pair; otherwise
			// all three go as null.
			if(f0.c(this.j, this.k)) {
				origin = this.k;
				appId = this.j;
				logTag = this.n.a;
			}
			else {
				logTag = null;
				appId = null;
				origin = null;
			}

			g.b.k.o_2.e_2.t(this.l);
			f0 service = this.n;
			Context context = this.l;
			k0 dynamiteService = null;
			try {
				DynamiteModule module = DynamiteModule.d(context, DynamiteModule.c_3, "com.google.android.gms.measurement.dynamite");
				dynamiteService = j0.q0(module.c("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
			}
			catch(DynamiteModule.a e) {
				// A load failure is reported and leaves h_4 null, so the check below logs and
				// stops.
				service.b(e, true, false);
			}
			service.h_4 = dynamiteService;
			if(this.n.h_4 == null) {
				Log.w(this.n.a, "Failed to connect to measurement client.");
				return;
			}

			// maxVersion is the larger of the two module versions, and the flag is true when the
			// second is lower.
			int firstVersion = DynamiteModule.a(this.l, "com.google.android.gms.measurement.dynamite");
			int secondVersion = DynamiteModule.b(this.l, "com.google.android.gms.measurement.dynamite");
			int maxVersion = Math.max(firstVersion, secondVersion);
			n0 initParams = new n0(39065L, maxVersion, secondVersion < firstVersion, logTag, appId, origin, this.m, h.c.b.a.e.p.d.Z0(this.l));

			dynamiteService = this.n.h_4;
			g.b.k.o_2.e_2.t(dynamiteService);
			dynamiteService.l4(new h.c.b.a.f.b<>(this.l), initParams, this.f);
			return;
		}
		catch(Exception e) {
			// Any other failure goes to the same reporter and is not rethrown.
			this.n.b(e, true, false);
		}
	}
}
