// Stand-in: the mobile ads SDK's initialisation listener under its obfuscated name; the one stand-in is OnInitializationCompleteListener.
package h.c.b.a.a.w;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface c extends OnInitializationCompleteListener {
    void a(b status);

    @Override
    default void onInitializationComplete(InitializationStatus status) {
        a(status::getAdapterStatusMap);
    }
}
