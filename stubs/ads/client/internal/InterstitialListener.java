// Stand-in for an internal type of the mobile ads SDK (not served): the full-screen ad listener.
package ads.client.internal;

public interface InterstitialListener {
    void onAdHidden();

    void onAdPaused();

    void onAdResumed();
}
