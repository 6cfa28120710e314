// Stand-in for an internal type of the mobile ads SDK (not served): the overlay launch callback.
package ads.client.internal;

public interface OverlayCallback {
    void notifyReady();
}
