// Stand-in for an internal type of the mobile ads SDK (not served): a signal request.
package ads.client.internal;

public class SignalRequest {
    public final Object value;
    public final Object parameters;
    public final boolean flag;

    private SignalRequest(Object value, Object parameters, boolean flag) {
        this.value = value;
        this.parameters = parameters;
        this.flag = flag;
    }

    public static SignalRequest create(Object value, Object parameters, boolean flag) {
        return new SignalRequest(value, parameters, flag);
    }
}
