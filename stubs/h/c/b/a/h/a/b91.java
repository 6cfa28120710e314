// Stand-in for the ads SDK's overlay launcher (not served).
package h.c.b.a.h.a;

import android.content.Context;

public interface b91 {
    void a(boolean muted, Context context, k01 callback);
}
