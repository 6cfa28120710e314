/*
 * Binder listener object that LocationListenerRegistry stores and passes back to the service when
 * it removes registrations.
 */
package location.client;

import android.location.Location;

import services.location.RemoteLocationListenerStub;

public final class LocationChangeListener extends RemoteLocationListenerStub {

    @Override
    public final synchronized void onLocationChanged(Location location) {
        throw null;
    }
}
