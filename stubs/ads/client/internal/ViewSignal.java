// Stand-in for an internal type of the mobile ads SDK (not served): the view signal.
package ads.client.internal;

public final class ViewSignal implements SignalContributor {
    @Override
    public void contribute(Object bundle) {
    }
}
