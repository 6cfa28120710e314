// Stand-in for an internal type of the mobile ads SDK (not served): the HTTP-assets-cache callback with its receiver.
package ads.client.internal;

import android.os.ParcelFileDescriptor;

public class ExtendedMessageHolder extends HttpAssetsCacheCallbackStub {
    /** Receives the cached asset's file. */
    public interface Callback {
        void deliver(ParcelFileDescriptor descriptor);
    }

    public final Callback callback;

    public ExtendedMessageHolder(Callback callback) {
        this.callback = callback;
    }
}
