package h.c.b.a.h.g;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Hands each lifecycle event to the executor c_3 and returns at once, except when saving state.
 */
public final class e0 implements Application.ActivityLifecycleCallbacks {
	
	public final f0 f;
	
	public e0(f0 service) {
		super();
		this.f = service;
	}
	
	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
		f0 service = this.f;
		x task = new x(this, bundle, activity);
		service.c_3.execute(task);
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		f0 service = this.f;
		d0 execute = new d0(this, activity);
		service.c_3.execute(execute);
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		f0 service = this.f;
		a0 execute = new a0(this, activity);
		service.c_3.execute(execute);
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		f0 service = this.f;
		z execute = new z(this, activity);
		service.c_3.execute(execute);
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		h0 future = new h0();
		f0 service = this.f;
		c0 execute = new c0(this, activity, future);
		service.c_3.execute(execute);
		// Blocks the calling thread for at most 50 ms. A result arriving later is not saved, and
		// null leaves the bundle unchanged.
		Bundle saved = future.y0(50L);
		if (saved != null) {
			bundle.putAll(saved);
		}
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		f0 service = this.f;
		y execute = new y(this, activity);
		service.c_3.execute(execute);
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		f0 service = this.f;
		b0 execute = new b0(this, activity);
		service.c_3.execute(execute);
	}
}
