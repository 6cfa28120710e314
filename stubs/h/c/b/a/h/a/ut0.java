// Stand-in for the ads SDK's view group module (not served).
package h.c.b.a.h.a;

import android.view.ViewGroup;

public class ut0 {
    public final ViewGroup a;

    public ut0(ViewGroup viewGroup) {
        this.a = viewGroup;
    }
}
