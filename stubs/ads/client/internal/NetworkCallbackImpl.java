// Stand-in for an internal type of the mobile ads SDK (not served): the default-network callback.
package ads.client.internal;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final NetworkCallbackHolder holder;

    public NetworkCallbackImpl(NetworkCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        synchronized (NetworkCallbackHolder.class) {
            holder.capabilities = capabilities;
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (NetworkCallbackHolder.class) {
            holder.capabilities = null;
        }
    }
}
