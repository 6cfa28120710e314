// Stand-in for the ads SDK's overlay callback under its obfuscated name; the one stand-in is ads.client.internal.OverlayCallback, whose notifyReady() is b() (not served).
package h.c.b.a.h.a;

import ads.client.internal.OverlayCallback;

public interface k01 extends OverlayCallback {
    void b();

    @Override
    default void notifyReady() {
        b();
    }
}
