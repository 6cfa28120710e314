// Stand-in for an internal type of the mobile ads SDK (not served): a signal that writes itself into the request Bundle.
package ads.client.internal;

public interface SignalContributor {
    void contribute(Object bundle);
}
