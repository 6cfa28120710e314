/*
 * Handles incoming binder calls for the HTTP assets cache callback. Transaction code 1 reads a
 * ParcelFileDescriptor from the data parcel and hands it to the callback; any other code returns
 * false. A concrete subclass must also be an ExtendedMessageHolder, or the cast throws
 * ClassCastException.
 */
package ads.client.internal;

import binder.base.ParcelHelper;

import binder.base.BinderStub;

import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class HttpAssetsCacheCallbackStub
        extends BinderStub
        implements IInterface {
    public HttpAssetsCacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }

        ParcelFileDescriptor descriptor = ParcelHelper.readParcelable(data, ParcelFileDescriptor.CREATOR);

        ((ExtendedMessageHolder) this).callback.deliver(descriptor);
        return true;
    }
}
