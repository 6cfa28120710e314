// Stand-in for an internal type of the mobile ads SDK (not served): an absent signal.
package ads.client.internal;

public interface SignalValue extends SignalFuture {
}
