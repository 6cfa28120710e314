/*
 * Turns a binder into the listener interface. A null binder gives null, a local object that
 * already implements the interface is returned as it is, and any other binder is wrapped in zy.
 */
package h.c.b.a.h.a;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnPublisherAdViewLoadedListenerStub extends binder.base.BinderStub
		implements bz {

	public static bz S4(IBinder binder) {
		if (binder == null) {
			return null;
		}
		// The descriptor must match exactly, or the local lookup fails and even an in-process
		// object is wrapped.
		IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
		if (iInterface instanceof bz) {
			return (bz) iInterface;
		}
		return new zy(binder);
	}

	protected OnPublisherAdViewLoadedListenerStub() {
		super(null);
	}
}
