// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import javax.inject.Provider;

public class CacheFactory implements Provider<CacheSource> {
    public CacheSource provide() {
        return new CacheSource();
    }

    @Override
    public CacheSource get() {
        return provide();
    }
}
