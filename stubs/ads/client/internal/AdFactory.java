// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import javax.inject.Provider;

public class AdFactory implements Provider<Ad> {
    public Ad provide() {
        return new Ad();
    }

    @Override
    public Ad get() {
        return provide();
    }
}
