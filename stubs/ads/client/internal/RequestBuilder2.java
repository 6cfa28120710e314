// Stand-in for an internal type of the mobile ads SDK (not served): builds a signal request.
package ads.client.internal;

public class RequestBuilder2 {
    public final Object value;
    public final Object parameters;
    public final boolean flag;

    private RequestBuilder2(Object value, Object parameters, boolean flag) {
        this.value = value;
        this.parameters = parameters;
        this.flag = flag;
    }

    public static RequestBuilder2 create(Object value, Object parameters, boolean flag) {
        return new RequestBuilder2(value, parameters, flag);
    }
}
