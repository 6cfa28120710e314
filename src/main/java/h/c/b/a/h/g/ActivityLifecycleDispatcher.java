/*
 * Turns each `Application` activity lifecycle callback into a task object that holds this
 * dispatcher and the activity, and passes it to `service.executor`. Each task reaches
 * `service.dynamiteService` through this dispatcher when it runs, so every event goes to the
 * service given at construction. Saving instance state is the one case where this thread waits for
 * the task's answer.
 */
package h.c.b.a.h.g;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.measurement.service.ActivityCreatedTask;
import app.measurement.service.ActivityStartedTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.SyncResultHolder;

/**
 * Hands each lifecycle event to the service executor and returns at once, except when saving state.
 */
public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
	
	public final AppMeasurementImpl service;
	
	public ActivityLifecycleDispatcher(AppMeasurementImpl service) {
		super();
		this.service = service;
	}
	
	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
		AppMeasurementImpl service = this.service;
		ActivityCreatedTask task = new ActivityCreatedTask(this, bundle, activity);
		// `execute` only queues the task; the task keeps the activity and bundle references until
		// it runs.
		service.executor.execute(task);
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		AppMeasurementImpl service = this.service;
		ActivityDestroyedTask execute = new ActivityDestroyedTask(this, activity);
		service.executor.execute(execute);
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		AppMeasurementImpl service = this.service;
		ActivityPausedTask execute = new ActivityPausedTask(this, activity);
		service.executor.execute(execute);
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		AppMeasurementImpl service = this.service;
		ActivityResumedTask execute = new ActivityResumedTask(this, activity);
		service.executor.execute(execute);
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		// A fresh holder is made per call, so answers from separate saves cannot mix.
		SyncResultHolder future = new SyncResultHolder();
		AppMeasurementImpl service = this.service;
		ActivitySaveInstanceStateTask execute = new ActivitySaveInstanceStateTask(this, activity, future);
		service.executor.execute(execute);
		// Blocks the calling thread for at most 50 ms. A result arriving later is not saved, and
		// null leaves the bundle unchanged.
		Bundle saved = future.getResult(50L);
		if (saved != null) {
			// `putAll` copies every key from the returned bundle into the outgoing one, replacing
			// values under the same key.
			bundle.putAll(saved);
		}
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		AppMeasurementImpl service = this.service;
		ActivityStartedTask execute = new ActivityStartedTask(this, activity);
		service.executor.execute(execute);
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		AppMeasurementImpl service = this.service;
		ActivityStoppedTask execute = new ActivityStoppedTask(this, activity);
		service.executor.execute(execute);
	}
}
