// Stand-in for an internal type of the mobile ads SDK (not served): the loaded-event listener.
package ads.client.internal;

public interface AdEventListener {
    void onAdLoaded();
}
