// Stand-in for an internal type of the mobile ads SDK (not served): the ad-opened listener.
package ads.client.internal;

public interface AdOpenListener {
    void onAdOpened();
}
