// Stand-in for an internal type of the mobile ads SDK (not served): the ad listener.
package ads.client.internal;

public interface AdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdLoaded();

    void onAdLeft();

    void onAdFailed(AdRequestParcel request);
}
