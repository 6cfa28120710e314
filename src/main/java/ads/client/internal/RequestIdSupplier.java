package ads.client.internal;

public final class RequestIdSupplier implements Supplier {
    public final InstanceProvider<String> requestIdSource;

    public RequestIdSupplier(InstanceProvider<String> requestIdSource) {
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
