/*
 * Registers a default network callback, given this holder, when a ConnectivityManager exists and
 * the API level is at least 24 (N).
 */
package ads.client.internal;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class NetworkCallbackHolder {
    public NetworkCapabilities capabilities;

    public NetworkCallbackHolder(ConnectivityManager connectivityManager) {
        if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // registerDefaultNetworkCallback exists only from API 24, hence the version check;
                // it can throw at runtime, which is caught below.
                connectivityManager.registerDefaultNetworkCallback(
                        new NetworkCallbackImpl(this));
            } catch (RuntimeException e) {
                // Registration failed: no capabilities are known.
                synchronized (NetworkCallbackHolder.class) {
                    capabilities = null;
                }
            }
        }
    }
}
