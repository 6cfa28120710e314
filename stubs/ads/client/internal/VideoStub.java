// Stand-in for an internal type of the mobile ads SDK (not served): the video binder helper.
package ads.client.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class VideoStub {
    /** The in-process video behind the binder, or null. */
    public static VideoRemote asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdVideo");
        return local instanceof VideoRemote ? (VideoRemote) local : null;
    }
}
