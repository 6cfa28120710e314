// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import android.content.Context;

import javax.inject.Provider;

public class ContextModule implements Provider<Context> {
    public Context context;

    public Context provide() {
        return context;
    }

    @Override
    public Context get() {
        return context;
    }
}
