// Stand-in for the ads SDK's overlay parameters parcel (not served): holds what the overlay is to show.
package com.google.android.gms.ads.internal.overlay;

import h.c.b.a.a.x.l_2;
import h.c.b.a.h.a.hg0;
import h.c.b.a.h.a.k01;
import h.c.b.a.h.a.r81;
import h.c.b.a.h.a.vl0;

public class AdOverlayInfoParcel {
    public final r81 listener;
    public final vl0 webView;
    public final Object appEventListener;
    public final hg0 versionInfo;
    public final Object clickListener;
    public final l_2 parameters;
    public final String responseId;
    public final String requestId;
    public final String signals;
    public final k01 callback;

    public AdOverlayInfoParcel(r81 listener, vl0 webView, Object appEventListener, hg0 versionInfo,
                               Object clickListener, l_2 parameters, String responseId, String requestId,
                               String signals, k01 callback) {
        this.listener = listener;
        this.webView = webView;
        this.appEventListener = appEventListener;
        this.versionInfo = versionInfo;
        this.clickListener = clickListener;
        this.parameters = parameters;
        this.responseId = responseId;
        this.requestId = requestId;
        this.signals = signals;
        this.callback = callback;
    }

    /** The readable launcher's form (AdOverlayLauncher): its web view and options are its own types, so only the ids travel. */
    public AdOverlayInfoParcel(Object listener, Object webView, int orientation, Object versionInfo, String adUnitId,
                               Object overlayParams, String url, String token, Object requestKey, Object callback) {
        this(null, null, null, null, null, null, url, token, adUnitId, null);
    }
}
