// Stand-in for the ads SDK's ad loader builder binder stub (the in-process builder AdLoaderBuilder extends it) (not served).
package h.c.b.a.h.a;

import binder.base.BinderStub;

import ads.client.internal.gr;

public abstract class fr extends BinderStub implements gr {
    public fr() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    public abstract void H4(ur adListener);

    @Override
    public abstract dr b();

    @Override
    public abstract void J1(fx nativeAdOptions);

    public abstract void F3(InstreamAdLoadCallback instreamListener);

    public abstract void j3(String customFormatId, xy customListener, uy clickListener);

    public abstract void K3(bz adViewListener, op adSize);

    @Override
    public abstract void P3(xq adListener);

    @Override
    public abstract void M0(ez nativeAdListener);

    public abstract void z1(oy adManagerAdListener);

    public abstract void N1(ry adListener);

    public abstract void S1(s20 videoOptions);

    public abstract void q3(h.c.b.a.a.t.a options);

    public abstract void G4(h.c.b.a.a.t.f_2 options);
}
