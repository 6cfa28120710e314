// Stand-in for the ads SDK's overlay launcher under its obfuscated name; the one stand-in is ads.client.internal.OverlayLauncher, whose showOverlay() is a() (not served).
package h.c.b.a.h.a;

import android.content.Context;

import ads.client.internal.OverlayCallback;
import ads.client.internal.OverlayLauncher;

public interface b91 extends OverlayLauncher {
    void a(boolean muted, Context context, k01 callback);

    @Override
    default void showOverlay(boolean flag, Context context, OverlayCallback callback) {
        a(flag, context, callback == null || callback instanceof k01 ? (k01) callback : callback::notifyReady);
    }
}
