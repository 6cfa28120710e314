/*
 * Opens a full-screen overlay for an ad when a() is called. It waits for the session, then picks
 * the web view to show: either the existing one, or a new one that is given a reward handler and
 * wired to the session. It builds the display options from the stored volume state and flags and
 * launches the overlay through an AdOverlayInfoParcel. A failure while setting up the new web view
 * is logged and stops the launch.
 */
package h.c.b.a.h.a;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class RewardedAdOverlayLauncher implements b91 {

    public final Context context;
    public final fh1 overlayFactory;
    public final cf2 connection;
    public final hg0 versionInfo;
    public final le2 adRequest;
    public final su2<lg1> sessionFuture;
    public final vl0 adWebView;
    public final ads.client.internal.VolumeState overlayOptions;
    public final boolean useAdOverlay;

    public RewardedAdOverlayLauncher(Context context, fh1 overlayFactory, cf2 connection, hg0 versionInfo, le2 adRequest, su2<lg1> sessionFuture, vl0 adWebView, ads.client.internal.VolumeState overlayOptions, boolean useAdOverlay) {
        this.context = context;
        this.overlayFactory = overlayFactory;
        this.connection = connection;
        this.versionInfo = versionInfo;
        this.adRequest = adRequest;
        this.sessionFuture = sessionFuture;
        this.adWebView = adWebView;
        this.overlayOptions = overlayOptions;
        this.useAdOverlay = useAdOverlay;
    }

    @Override
    public final void a(boolean muted, Context context, k01 adLauncher) {
        // N3 blocks the calling thread until the session future is done, and returns null if the
        // future failed, was cancelled or was interrupted.
        lg1 session = h.c.b.a.e.p.d.N3(this.sessionFuture);
        vl0 overlayWebView;
        try {
            // A new web view is built only when both adWebView.I() and the yu.u0 flag are true;
            // otherwise the existing view is used.
            if (!this.adWebView.I() || !qq.d.c.a(yu.u0).booleanValue()) {
                overlayWebView = this.adWebView;
            } else {
                // A separate web view is created for the overlay and wired up before it is shown.
                vl0 remoteAdOverlay = this.overlayFactory.a(this.connection.e, null, null);
                n10 rewardHandler = new n10(session.f());
                km0 webView = (km0) remoteAdOverlay;
                // The reward handler is registered on the new view before the view is handed to
                // the session and its clients are set.
                webView.f.u0("/reward", rewardHandler);
                jh1 completion = new jh1();
                session.g().a((View) remoteAdOverlay, true, this.useAdOverlay ? this.overlayOptions : null);
                gn0 adWebViewClient = webView.Y();
                ((cm0) adWebViewClient).l = new yw1(completion, remoteAdOverlay);
                ((cm0) webView.Y()).m = () -> remoteAdOverlay.g0();
                webView.N0(this.adRequest.r.b, this.adRequest.r.a, null);
                overlayWebView = remoteAdOverlay;
            }
        } catch (fm0 remoteException) {
            h.c.b.a.a.x.b.g1.g("", remoteException);
            return;
        }
        overlayWebView.I0(true);
        // When useAdOverlay is false, each overlay value falls back to false or 0 and the stored
        // options are ignored; e.g. in that case the volume passed on is 0.0f.
        boolean overlayEnabled = this.useAdOverlay ? this.overlayOptions.isEnabledOr(false) : false;
        boolean deviceFlag = h.c.b.a.a.x.b.t1.j(this.context);
        boolean overlayState = this.useAdOverlay ? this.overlayOptions.isMuted() : false;
        float overlayValue = this.useAdOverlay ? this.overlayOptions.getVolume() : 0.0f;
        h.c.b.a.a.x.l_2 oc = new h.c.b.a.a.x.l_2(overlayEnabled, deviceFlag, overlayState, overlayValue, muted, this.adRequest.J, this.adRequest.K);
        // adLauncher may be null; when it is present, its b() runs before the overlay starts.
        if (adLauncher != null) {
            adLauncher.b();
        }
        r81 listener = ((jp0) session).Q0.a();
        // The parcel carries the chosen web view, so the overlay shows the new view when one was
        // built and the ad's own view otherwise.
        h.c.b.a.a.x.a.n_2.a(context, new AdOverlayInfoParcel(listener, overlayWebView, this.adRequest.L, this.versionInfo, this.adRequest.A, oc, this.adRequest.r.b, this.adRequest.r.a, this.connection.f, adLauncher), true);
    }
}
