/*
 * Proxy for a remote fused location callback under the IFusedLocationProviderCallback descriptor,
 * created by LocationUpdateData.
 */
package location.client;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends LocationProxy implements FusedLocationCallback {
    public FusedLocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
