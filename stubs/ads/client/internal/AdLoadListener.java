// Stand-in for an internal type of the mobile ads SDK (not served): the ad load-error listener.
package ads.client.internal;

public interface AdLoadListener {
    void onAdError(AdErrorParcel error);
}
