// Stand-in for an internal type of the mobile ads SDK (not served): the mediation adapter's load listener.
package app.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import app.ads.formats.nativead.AdLoadListener;
import app.ads.mediation.MediationNativeListener;

public class AdapterLoadListener implements AdLoadListener {
    public final AbstractAdViewAdapter adapter;
    public final MediationNativeListener listener;

    public AdapterLoadListener(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
