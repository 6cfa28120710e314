/*
 * Bridges a native ad load to mediation: onAdLoaded wraps the remote ad as a NativeAdHolder, then
 * as an AdapterNativeAd. It hands that ad and the adapter to the listener held by the load
 * listener.
 */
package ads.client.internal;

import com.google.ads.mediation.AbstractAdViewAdapter;

import app.ads.formats.nativead.AdLoadListener;
import app.ads.mediation.MediationNativeListener;
import app.mediation.AdapterLoadListener;
import app.mediation.AdapterNativeAd;

public final class AdListenerAdapter extends AdListenerBase {
    public final AdLoadListener adListener;

    public AdListenerAdapter(AdLoadListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void onAdLoaded(RemoteNativeAd remoteAd) {
        NativeAdHolder nativeAd = new NativeAdHolder(remoteAd);
        // The load listener must be an AdapterLoadListener, and its listener a NativeListenerImpl;
        // otherwise a cast throws ClassCastException.
        AdapterLoadListener loadListener = (AdapterLoadListener) this.adListener;
        MediationNativeListener listener = loadListener.listener;
        AbstractAdViewAdapter adapter = loadListener.adapter;
        AdapterNativeAd adapterAd = new AdapterNativeAd(nativeAd);
        ((NativeListenerImpl) listener).onAdLoaded(adapter, adapterAd);
    }
}
