// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import javax.inject.Provider;

public class RequestOptionsModule implements Provider<RequestOptions> {
    @Override
    public RequestOptions get() {
        return new RequestOptions();
    }
}
