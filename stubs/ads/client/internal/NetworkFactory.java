// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import javax.inject.Provider;

public class NetworkFactory implements Provider<NetworkInfo> {
    public NetworkInfo provide() {
        return new NetworkInfo();
    }

    @Override
    public NetworkInfo get() {
        return provide();
    }
}
