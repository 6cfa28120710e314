// Stand-in for an internal type of the mobile ads SDK (not served): a source of one request signal.
package ads.client.internal;

public interface SignalProvider<S> {
    SignalFuture<S> provide();
}
