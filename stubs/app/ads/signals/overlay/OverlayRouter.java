// Stand-in for an internal type of the mobile ads SDK (not served): starts the full-screen ad overlay.
package app.ads.signals.overlay;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayRouter {
    /** The overlays asked for; the SDK's overlay activity is not here, so none is started. */
    public static final java.util.List<AdOverlayInfoParcel> started = new java.util.ArrayList<>();

    public static void startOverlay(Context context, AdOverlayInfoParcel info, boolean allowed) {
        started.add(info);
    }
}
