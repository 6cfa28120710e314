// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import javax.inject.Provider;

public class ClientVersionInfoModule implements Provider<ClientVersionInfo> {
    public ClientVersionInfo provide() {
        return new ClientVersionInfo();
    }

    @Override
    public ClientVersionInfo get() {
        return provide();
    }
}
