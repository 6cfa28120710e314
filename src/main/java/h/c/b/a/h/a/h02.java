/*
 * Provider that, on every call, reads six providers holding a Context, an op, a String, an rc2, a
 * yz1 and a qd2, and builds a new g02 from their results.
 */
package h.c.b.a.h.a;

import android.content.Context;

public final class h02 implements ob3 {
    /**
     * Fields are declared out of order, but the constructor call passes them as a, b, c, d, e, f.
     */
    public final xb3<op> b;
    public final xb3<Context> a;
    public final xb3<String> c;
    public final xb3<rc2> d;
    public final xb3<yz1> e;
    public final xb3<qd2> f;


    public h02(xb3<Context> contextProvider, xb3<op> viewParamsProvider, xb3<String> packageNameProvider, xb3<rc2> settingsProvider, xb3<yz1> interstitialHolderProvider, xb3<qd2> rewardHolderProvider) {
        this.a = contextProvider;
        this.b = viewParamsProvider;
        this.c = packageNameProvider;
        this.d = settingsProvider;
        this.e = interstitialHolderProvider;
        this.f = rewardHolderProvider;
    }

    @Override
    public final Object a() {
        // A new g02 is created on every call; whether its arguments are shared depends on what
        // each provider returns.
        return new g02(this.a.a(), this.b.a(), this.c.a(), this.d.a(), this.e.a(), this.f.a());
    }

}
