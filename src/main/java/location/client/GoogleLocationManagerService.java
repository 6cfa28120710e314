/*
 * Location service operations: set mock mode, request updates or the last location, and check
 * settings with a callback. GoogleLocationManagerServiceProxy sends them over binder.
 */
package location.client;

import android.os.IInterface;

import services.location.LocationSettingsRequest;

public interface GoogleLocationManagerService extends IInterface {
    void setMockMode(boolean enabled);

    void requestLocationUpdates(LocationUpdateData locationUpdateData);

    void checkLocationSettings(LocationSettingsRequest settingsRequest, LocationSettingsCallback locationSettingsCallback, String tag);

    void requestLastLocation(LocationUpdateRequest locationUpdateRequest);
}
