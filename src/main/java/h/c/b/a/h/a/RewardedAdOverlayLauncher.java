package h.c.b.a.h.a;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class RewardedAdOverlayLauncher implements b91 {

    public final Context a;
    public final fh1 b;
    public final cf2 c;
    public final hg0 d_3;
    public final le2 e;
    public final su2<lg1> f;
    public final vl0 g;
    public final ads.client.internal.VolumeState h_4;
    public final boolean i;

    public RewardedAdOverlayLauncher(Context context, fh1 overlayFactory, cf2 connection, hg0 versionInfo, le2 adRequest, su2<lg1> sessionFuture, vl0 adWebView, ads.client.internal.VolumeState overlayOptions, boolean useAdOverlay) {
        this.a = context;
        this.b = overlayFactory;
        this.c = connection;
        this.d_3 = versionInfo;
        this.e = adRequest;
        this.f = sessionFuture;
        this.g = adWebView;
        this.h_4 = overlayOptions;
        this.i = useAdOverlay;
    }

    @Override
    public final void a(boolean muted, Context context, k01 adLauncher) {
        lg1 session = h.c.b.a.e.p.d.N3(this.f);
        vl0 overlayWebView;
        try {
            if (!this.g.I() || !qq.d.c.a(yu.u0).booleanValue()) {
                overlayWebView = this.g;
            } else {
                // A separate web view is created for the overlay and wired up before it is shown.
                vl0 remoteAdOverlay = this.b.a(this.c.e, null, null);
                n10 rewardHandler = new n10(session.f());
                km0 webView = (km0) remoteAdOverlay;
                webView.f.u0("/reward", rewardHandler);
                jh1 completion = new jh1();
                session.g().a((View) remoteAdOverlay, true, this.i ? this.h_4 : null);
                gn0 adWebViewClient = webView.Y();
                ((cm0) adWebViewClient).l = new yw1(completion, remoteAdOverlay);
                ((cm0) webView.Y()).m = () -> remoteAdOverlay.g0();
                webView.N0(this.e.r.b, this.e.r.a, null);
                overlayWebView = remoteAdOverlay;
            }
        } catch (fm0 remoteException) {
            h.c.b.a.a.x.b.g1.g("", remoteException);
            return;
        }
        overlayWebView.I0(true);
        boolean overlayEnabled = this.i ? this.h_4.isEnabledOr(false) : false;
        boolean deviceFlag = h.c.b.a.a.x.b.t1.j(this.a);
        boolean overlayState = this.i ? this.h_4.isMuted() : false;
        float overlayValue = this.i ? this.h_4.getVolume() : 0.0f;
        h.c.b.a.a.x.l_2 oc = new h.c.b.a.a.x.l_2(overlayEnabled, deviceFlag, overlayState, overlayValue, muted, this.e.J, this.e.K);
        if (adLauncher != null) {
            adLauncher.b();
        }
        r81 listener = ((jp0) session).Q0.a();
        h.c.b.a.a.x.a.n_2.a(context, new AdOverlayInfoParcel(listener, overlayWebView, this.e.L, this.d_3, this.e.A, oc, this.e.r.b, this.e.r.a, this.c.f, adLauncher), true);
    }
}
