// Stand-in for an internal type of the mobile ads SDK (not served): the native ad loaded listener.
package ads.client.internal;

public abstract class AdListenerBase {
    public abstract void onAdLoaded(RemoteNativeAd ad);
}
