/*
 * Receives the settings result over binder under the ISettingsCallbacks descriptor and hands it to
 * the holder kept in SettingsCallbackImpl.
 */
package location.client;

import android.os.Parcel;

import services.common.api.internal.PendingResultBase;
import services.location.LocationSettingsResult;

public abstract class SettingsCallbackStub extends LocationBinderStub implements LocationSettingsCallback {

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        if (code == 1) {
            LocationSettingsResult result = ParcelCodec.readParcelable(parcel, LocationSettingsResult.CREATOR);
            // Because of this cast, only SettingsCallbackImpl instances can handle code 1. After
            // setResult the listener is set to null, so the stub drops its reference to the
            // pending result.
            SettingsCallbackImpl castedThis =  (SettingsCallbackImpl) this;
            ((PendingResultBase) castedThis.listener).setResult(result);
            castedThis.listener = null;
            return true;
        }
        return false;
    }

    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }
}
