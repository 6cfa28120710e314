/*
 * Tracks listener objects in three maps keyed by ListenerKey and removes them from the location
 * service. removeAllListeners sends one removal request per stored listener and then empties each
 * map. unregisterUpdates sends a single setMockMode(false) when the registered flag is set. Both
 * methods reach the service through the shared ServiceHolder.
 */
package location.client;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import services.common.api.internal.ListenerKey;

public final class LocationListenerRegistry {
    public final ServiceHolder service;
    /**
     * Only while this flag is true does unregisterUpdates send its call. The flag is then reset,
     * so a second call does nothing.
     */
    public boolean registered = false;
    public final Map<ListenerKey<Object>, LocationChangeListener> locationListeners = new HashMap<>();
    public final Map<ListenerKey<Object>, PendingResultListener> locationCallbacks = new HashMap<>();
    public final Map<ListenerKey<Object>, LocationUpdateListener> availabilityListeners = new HashMap<>();

    public final void removeAllListeners() {
        GoogleLocationManagerService service;
        // Each map is read and cleared under its own lock, and null values are skipped. A listener
        // is sent as the only binder of a type 2 request: field 3 for a change listener, field 5
        // for an availability listener. If a call throws, the loop stops, and this map and the
        // later ones keep their entries.
        synchronized (locationListeners) {
            for (LocationChangeListener changeListener : locationListeners.values()) {
                if (changeListener != null) {
                    service = (GoogleLocationManagerService) this.service.getService();
                    LocationUpdateData locationUpdateData = new LocationUpdateData(2, null, changeListener, null, null, null);
                    service.requestLocationUpdates(locationUpdateData);
                }
            }
            locationListeners.clear();
        }
        synchronized (availabilityListeners) {
            for (LocationUpdateListener updateListener : availabilityListeners.values()) {
                if (updateListener != null) {
                    service = (GoogleLocationManagerService) this.service.getService();
                    LocationUpdateData locationUpdateData = new LocationUpdateData(2, null, null, null, updateListener, null);
                    service.requestLocationUpdates(locationUpdateData);
                }
            }
            availabilityListeners.clear();
        }
        // Pending result listeners are removed through requestLastLocation instead, as the
        // listener binder of a LocationUpdateRequest.
        synchronized (locationCallbacks) {
            for (PendingResultListener resultListener : locationCallbacks.values()) {
                if (resultListener != null) {
                    service = (GoogleLocationManagerService) this.service.getService();
                    LocationUpdateRequest locationUpdateRequest = new LocationUpdateRequest(2, null, resultListener, null);
                    service.requestLastLocation(locationUpdateRequest);
                }
            }
            locationCallbacks.clear();
        }
    }

    public final void unregisterUpdates() {
        if (registered) {
            // This throws unless the client is connected, before any call is sent.
            service.client.checkConnected();
            ((GoogleLocationManagerService) service.getService()).setMockMode(false);
            registered = false;
        }
    }

    public LocationListenerRegistry(Context context, ServiceHolder serviceHolder) {
        service = serviceHolder;
    }
}
