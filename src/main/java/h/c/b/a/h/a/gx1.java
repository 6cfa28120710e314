/*
 * Adapter that maps fc0 callbacks onto four collaborators: each callback either does nothing or
 * forwards to f, g, h or i. Forwarded calls either hand a method reference or a k71 wrapping the
 * supplied callback to M0, or call f and i directly. The Wrapper argument is not read by any of
 * these methods.
 */
package h.c.b.a.h.a;

public final class gx1 extends fc0 {
    public final e21 f;
    public final vz0 g;
    public final f11 h;
    public final m71 i;

    public gx1(e21 contentListener, vz0 v, f11 adListener, m71 eventListener) {
        this.f = contentListener;
        this.g = v;
        this.h = adListener;
        this.i = eventListener;
    }

    /**
     * B, J, n3 and u0 have empty bodies, so those callbacks cause no forwarding at all.
     */
    @Override
    public final void B(app.wrapper.Wrapper wrapper) {
    }

    @Override
    public final void J(app.wrapper.Wrapper wrapper) {
    }

    @Override
    public final void Q2(app.wrapper.Wrapper wrapper) {
        this.f.y0();
    }

    @Override
    public final void R(app.wrapper.Wrapper wrapper) {
        this.h.M0(xz0::h);
    }

    @Override
    public final void e0(app.wrapper.Wrapper wrapper) {
        this.i.zza();
    }

    @Override
    public final void g4(app.wrapper.Wrapper wrapper) {
        this.g.M0(yo::F);
    }

    @Override
    public final void h0(app.wrapper.Wrapper wrapper) {
        this.f.W3(4);
    }

    @Override
    public final void l1(app.wrapper.Wrapper wrapper, hc0 callback) {
        // Wrapping in a k71 lets the hc0 callback be delivered through the same M0 path as the
        // method references.
        this.i.M0(new k71(callback));
    }

    @Override
    public final void n3(app.wrapper.Wrapper wrapper, int i) {
    }

    @Override
    public final void s1(app.wrapper.Wrapper wrapper) {
        this.h.M0(xz0::k);
    }

    @Override
    public final void u0(app.wrapper.Wrapper wrapper, int i) {
    }
}
