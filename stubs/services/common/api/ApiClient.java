// Stands in for Play services' GoogleApiClient: the app-side handle calls are made through, and its connection listeners.
package services.common.api;

import android.os.Bundle;

public abstract class ApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        /** The code is a Play services status code (e.g. 1 service missing, 2 update required). */
        void onConnectionFailed(int errorCode);
    }
}
