/*
 * Binder interface type for the settings callback passed to checkLocationSettings.
 */
package location.client;

import android.os.IInterface;

public interface LocationSettingsCallback extends IInterface {
}
