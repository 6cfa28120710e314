/*
 * Location client that also owns a listener registry. On disconnect it clears the registrations on
 * the service side before the connection itself is closed.
 */
package location.client;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import javax.annotation.Nullable;

import services.common.api.ApiClient;
import services.common.internal.ClientSettings;

public final class LocationClientImpl extends LocationClient {
    public final LocationListenerRegistry listenerRegistry;

    public LocationClientImpl(Context context, Looper looper, ApiClient.ConnectionCallbacks connectionCallbacks,
            ApiClient.OnConnectionFailedListener failedListener, String name, @Nullable ClientSettings settings) {
        super(context, looper, connectionCallbacks, failedListener, name, settings);
        // Built after super returns, when the inherited serviceHolder already exists.
        listenerRegistry = new LocationListenerRegistry(context, serviceHolder);
    }

    @Override
    public final void disconnect() {
        synchronized (listenerRegistry) {
            if (isConnected()) {
                // Cleanup runs only while connected, because it sends calls over the live service.
                // Any failure is logged and caught, so super.disconnect still runs.
                try {
                    listenerRegistry.removeAllListeners();
                    listenerRegistry.unregisterUpdates();
                } catch (Exception exception) {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", exception);
                }
            }
            super.disconnect();
        }
    }
}
