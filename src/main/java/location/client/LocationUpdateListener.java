/*
 * Binder stub for location results and availability updates. LocationListenerRegistry keeps
 * instances and passes them to the service as the callback binder when it removes registrations.
 */
package location.client;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import services.location.RemoteLocationCallbackStub;

public final class LocationUpdateListener extends RemoteLocationCallbackStub {

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        throw null;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        throw null;
    }
}
