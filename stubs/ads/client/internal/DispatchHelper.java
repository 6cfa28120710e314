// Stand-in for an internal type of the mobile ads SDK (not served): the multiplexer's dispatch helper.
package ads.client.internal;

public final class DispatchHelper {
    public final AdListenerMultiplexer multiplexer;

    public DispatchHelper(AdListenerMultiplexer multiplexer) {
        this.multiplexer = multiplexer;
    }
}
