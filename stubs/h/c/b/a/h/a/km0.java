// Stand-in for the ads SDK's ad web view (not served).
package h.c.b.a.h.a;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class km0 extends FrameLayout implements vl0 {
    public pm0 f = new pm0();

    public km0(Context context) {
        super(context);
    }

    public abstract gn0 Y();

    public abstract void N0(String a, String b, String c);
}
