package h.c.b.a.h.a;

import android.app.Activity;
import android.app.Application;

/**
 * Forwards the started event of the given {@link Activity} to lifecycle callbacks.
 */
public final class ActivityStartedDispatch implements LifecycleDispatch {

	public final Activity activity;

	public ActivityStartedDispatch(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void dispatchTo(Application.ActivityLifecycleCallbacks callbacks) {
		callbacks.onActivityStarted(this.activity);
	}
}
