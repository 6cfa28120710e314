/*
 * Gives the registry the client's service, cast to GoogleLocationManagerService. The cast throws
 * ClassCastException if the service is anything else.
 */
package location.client;

import android.os.IInterface;

public final class ServiceHolder {
    public final LocationClient client;

    public ServiceHolder(LocationClient client) {
        this.client = client;
    }

    public final IInterface getService() {
        return ((GoogleLocationManagerService) client.getService());
    }
}
