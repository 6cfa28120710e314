// Stand-in for the ads SDK's overlay description (play-services-ads-lite is not served).
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public final Object listener;
    public final Object webView;
    public final int orientation;
    public final Object versionInfo;
    public final String adUnitId;
    public final Object overlayParams;
    public final String url;
    public final String token;
    public final Object requestKey;
    public final Object callback;

    public AdOverlayInfoParcel(Object listener, Object webView, int orientation, Object versionInfo, String adUnitId,
            Object overlayParams, String url, String token, Object requestKey, Object callback) {
        this.listener = listener;
        this.webView = webView;
        this.orientation = orientation;
        this.versionInfo = versionInfo;
        this.adUnitId = adUnitId;
        this.overlayParams = overlayParams;
        this.url = url;
        this.token = token;
        this.requestKey = requestKey;
        this.callback = callback;
    }
}
