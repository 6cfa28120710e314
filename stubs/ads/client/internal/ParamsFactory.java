// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import javax.inject.Provider;

public class ParamsFactory implements Provider<Params> {
    public Params provide() {
        return new Params();
    }

    @Override
    public Params get() {
        return provide();
    }
}
