// Stands in for Play services' ILocationListener: receives single locations from the host.
package services.location;

import android.location.Location;
import android.os.IInterface;

public interface RemoteLocationListener extends IInterface {
    void onLocationChanged(Location location);
}
