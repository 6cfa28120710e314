// Stand-in for the ads SDK's loaded ad's view binder (not served).
package h.c.b.a.h.a;

import android.view.View;

import ads.client.internal.VolumeState;

public interface gg1 {
    void a(View view, boolean overlay, VolumeState volume);
}
