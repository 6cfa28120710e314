// Stand-in for an internal type of the mobile ads SDK (not served): a loaded ad.
package ads.client.internal;

import javax.inject.Provider;

public class LoadedAd implements LoaderResult {
    public final Provider<Object> overlayListenerProvider;

    public LoadedAd(Provider<Object> overlayListenerProvider) {
        this.overlayListenerProvider = overlayListenerProvider;
    }
}
