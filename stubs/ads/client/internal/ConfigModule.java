// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import javax.inject.Provider;

public class ConfigModule implements Provider<ConfigHolder> {
    public ConfigHolder configHolder = new ConfigHolder();

    @Override
    public ConfigHolder get() {
        return configHolder;
    }
}
