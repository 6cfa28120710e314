// Stand-in for an internal type of the mobile ads SDK (not served): the overlay launcher.
package ads.client.internal;

import android.content.Context;

public interface OverlayLauncher {
    void showOverlay(boolean flag, Context context, OverlayCallback callback);
}
