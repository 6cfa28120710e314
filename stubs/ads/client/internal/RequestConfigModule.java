// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import javax.inject.Provider;

public class RequestConfigModule implements Provider<RequestConfig> {
    public RequestConfig provide() {
        return new RequestConfig();
    }

    @Override
    public RequestConfig get() {
        return provide();
    }
}
