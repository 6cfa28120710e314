/*
 * On each get, asks the injected provider for a request id and returns a new RequestParams whose
 * map holds it under request_id.
 */
package ads.client.internal;

import javax.inject.Provider;

public final class RequestIdSupplier implements Supplier {
    public final Provider<String> requestIdSource;

    public RequestIdSupplier(Provider<String> requestIdSource) {
        this.requestIdSource = requestIdSource;
    }

    @Override
    public final Object get() {
        String requestId = requestIdSource.get();
        RequestParams requestMap = new RequestParams();
        requestMap.params.put("request_id", requestId);
        return requestMap;
    }
}
