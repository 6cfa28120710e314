/*
 * Loads the measurement dynamite module and stores its service in the shared
 * AppMeasurementImpl.dynamiteService field. It then sends that service one initialize call with
 * version data, the optional ids and the caller's params. Other tasks here, such as SetUserIdTask,
 * read that field, so they rely on this task having set it. Failures go to reportError or a
 * warning log and do not propagate out of execute.
 */
package h.c.b.a.h.g;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;
import app.measurement.service.MeasurementTask;
import app.measurement.service.AppMeasurementImpl;
import app.measurement.service.AppMeasurementDynamiteService;
import app.wrapper.WrapperImpl;
import app.measurement.service.ParcelableEvent;
import app.measurement.service.AppMeasurementDynamiteServiceStub;

public final class InitializeTask extends MeasurementTask {
	
	public final String origin;
	
	public final String appId;
	
	public final Context context;
	
	public final Bundle params;
	
	public final AppMeasurementImpl service;
	
	public InitializeTask(AppMeasurementImpl service, String appId, String origin, Context context, Bundle params) {
		super(service, true);
		this.service = service;
		this.appId = appId;
		this.origin = origin;
		this.context = context;
		this.params = params;
	}

	@Override
	public final void execute() {
		try {
			String appId;
			String origin;
			String logTag;
			// appId, origin and the log tag are passed only when AppMeasurementImpl.isValidAppIdAndOrigin accepts the pair; otherwise
			// all three go as null.
			if(AppMeasurementImpl.isValidAppIdAndOrigin(this.appId, this.origin)) {
				origin = this.origin;
				appId = this.appId;
				logTag = this.service.logTag;
			}
			else {
				logTag = null;
				appId = null;
				origin = null;
			}

			g.b.k.o_2.e_2.t(this.context);
			AppMeasurementImpl service = this.service;
			Context context = this.context;
			AppMeasurementDynamiteService dynamiteService = null;
			try {
				DynamiteModule module = DynamiteModule.load(context, DynamiteModule.PREFER_HIGHEST_OR_REMOTE_VERSION, "com.google.android.gms.measurement.dynamite");
				// fromBinder adapts the binder of the instantiated class to the
				// AppMeasurementDynamiteService interface.
				dynamiteService = AppMeasurementDynamiteServiceStub.fromBinder(module.instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
			}
			catch(DynamiteModule.LoadingException e) {
				// A load failure is reported and leaves dynamiteService null, so the check below logs and
				// stops.
				service.reportError(e, true, false);
			}
			// The field is written even when loading failed, so a null here replaces any earlier
			// service.
			service.dynamiteService = dynamiteService;
			if(this.service.dynamiteService == null) {
				Log.w(this.service.logTag, "Failed to connect to measurement client.");
				return;
			}

			// maxVersion is the larger of the two module versions, and localIsNewer is true when the
			// remote one is lower.
			int localVersion = DynamiteModule.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
			int remoteVersion = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite");
			int maxVersion = Math.max(localVersion, remoteVersion);
			// For example, a local version of 5 and a remote version of 3 give maxVersion 5 and a
			// flag of true. The constant 39065L fills the first constructor slot, the one
			// ParcelableEventCreator fills from field 1.
			ParcelableEvent initParams = new ParcelableEvent(39065L, maxVersion, remoteVersion < localVersion, logTag, appId, origin, this.params, h.c.b.a.e.p.d.Z0(this.context));

			dynamiteService = this.service.dynamiteService;
			g.b.k.o_2.e_2.t(dynamiteService);
			dynamiteService.initialize(new WrapperImpl<>(this.context), initParams, this.startTime);
			return;
		}
		catch(Exception e) {
			// Catches any exception, including one thrown by the remote initialize call. It
			// reports it with the same flags as a module load failure, so execute never throws.
			this.service.reportError(e, true, false);
		}
	}
}
