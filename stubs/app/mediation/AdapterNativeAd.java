// Stand-in for an internal type of the mobile ads SDK (not served): the mediation adapter's native ad.
package app.mediation;

import ads.client.internal.NativeAdHolder;

public class AdapterNativeAd {
    public final NativeAdHolder nativeAd;

    public AdapterNativeAd(NativeAdHolder nativeAd) {
        this.nativeAd = nativeAd;
    }
}
