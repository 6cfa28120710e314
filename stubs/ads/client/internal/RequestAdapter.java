// Stand-in for an internal type of the mobile ads SDK (not served): adapts a request to a session.
package ads.client.internal;

public class RequestAdapter {
    public final RequestConfig request;
    public final AdConfigData config;

    public RequestAdapter(RequestConfig request, AdConfigData config, Object extra) {
        this.request = request;
        this.config = config;
    }
}
