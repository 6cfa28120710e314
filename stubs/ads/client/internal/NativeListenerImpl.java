// Stand-in for an internal type of the mobile ads SDK (not served): the mediation native listener.
package ads.client.internal;

import com.google.ads.mediation.AbstractAdViewAdapter;

import app.ads.mediation.MediationNativeListener;
import app.mediation.AdapterNativeAd;

public class NativeListenerImpl implements MediationNativeListener {
    public void onAdLoaded(AbstractAdViewAdapter adapter, AdapterNativeAd ad) {
    }
}
