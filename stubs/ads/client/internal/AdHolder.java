// Stand-in for an internal type of the mobile ads SDK (not served): the native listener slot.
package ads.client.internal;

/** A listener slot; the SDK's subclasses pass each event on. */
public class AdHolder {
    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
