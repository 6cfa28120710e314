// Stand-in for the mobile ads SDK's engine (the SDK is not served and ad services are not rebuilt):
// initialisation completes at once with no mediation adapters; it keeps the configuration it is given.
package app.resources.kit;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class AdEngine {
    public static AdEngine engine = new AdEngine();

    public boolean initialized;
    public RequestConfiguration configuration;

    public void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitializationComplete(Collections::emptyMap);
        }
    }

    public void setConfiguration(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
