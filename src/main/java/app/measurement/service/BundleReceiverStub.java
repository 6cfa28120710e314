/*
 * Binder-side receiver: transaction code 1 carries one Bundle, which is handed to this object as a
 * SyncResultHolder.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver {

    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        if (code == 1) {
            Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            ((SyncResultHolder) this).setResult(bundle);
            // Writing no exception lets the sender's readException return normally. Any other code
            // returns false and is left unhandled.
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }

}
