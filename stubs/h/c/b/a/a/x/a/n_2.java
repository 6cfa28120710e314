// Stand-in for the ads SDK's overlay router (not served): it keeps the overlay parcel it is handed; no overlay
// activity exists to start.
package h.c.b.a.a.x.a;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class n_2 {
    public static AdOverlayInfoParcel shown;

    public static void a(Context context, AdOverlayInfoParcel parcel, boolean fromAdapter) {
        shown = parcel;
    }
}
