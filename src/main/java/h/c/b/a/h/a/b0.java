package h.c.b.a.h.a;

import android.app.Activity;
import android.app.Application;

/**
 * Forwards the started event of the given {@link Activity} to lifecycle callbacks.
 */
public final class b0 implements LifecycleDispatch {

	public final Activity a;

	public b0(Activity activity) {
		this.a = activity;
	}

	@Override
	public final void dispatchTo(Application.ActivityLifecycleCallbacks callbacks) {
		callbacks.onActivityStarted(this.a);
	}
}
