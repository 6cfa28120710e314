// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import javax.inject.Provider;

public class LocationFactory implements Provider<Location> {
    public Location provide() {
        return new Location();
    }

    @Override
    public Location get() {
        return provide();
    }
}
