/*
 * Adds the pvid and its source to a nested bundle of the bundle it is given, but only when both
 * values are usable.
 */
package h.c.b.a.h.a;

import android.os.Bundle;
import android.text.TextUtils;

public final class PvidSignal implements q62 {
    public final String a;
    public final int b;

    public PvidSignal(String pvid, int pvidSource) {
        this.a = pvid;
        this.b = pvidSource;
    }

    @Override
    public final void a(Object value) {
        Bundle bundle = (Bundle) value;
        // An empty or null pvid, or a source of -1, leaves the bundle untouched.
        if (!TextUtils.isEmpty(this.a) && this.b != -1) {
            // U returns the existing nested bundle or a new one; putting it back makes sure a new
            // one is attached before the values are written into it.
            Bundle extras = h.c.b.a.e.p.d.U(bundle, "");
            bundle.putBundle("", extras);
            extras.putString("pvid", this.a);
            extras.putInt("pvid_s", this.b);
        }
    }
}
