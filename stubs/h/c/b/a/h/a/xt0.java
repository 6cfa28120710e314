// Stand-in for the ads SDK's view group provider (not served).
package h.c.b.a.h.a;

import android.view.ViewGroup;

public class xt0 implements xb3<ViewGroup> {
    public final ut0 a;

    public xt0(ut0 module) {
        this.a = module;
    }

    @Override
    public ViewGroup a() {
        return a.a;
    }
}
