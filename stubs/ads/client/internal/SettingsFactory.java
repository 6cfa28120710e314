// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import javax.inject.Provider;

public class SettingsFactory implements Provider<Settings> {
    public Settings provide() {
        return new Settings();
    }

    @Override
    public Settings get() {
        return provide();
    }
}
