// Stand-in for an internal type of the mobile ads SDK (not served): the image binder helper.
package ads.client.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ImageStub {
    /** The in-process image behind the binder, or null. */
    public static ImageRemote asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        return local instanceof ImageRemote ? (ImageRemote) local : null;
    }
}
