package ads.client.internal;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Transaction codes are 1 for loaded, 2 for failed with an int code and 3 for an error parcel.
 * They must match the receiving side.
 */
public final class InstreamAdLoadCallbackProxy
        extends RemoteProxyBase
        implements AppEventListener {
    public InstreamAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    @Override
    public final void onAdLoadFailed(int errorCode) {
        Parcel data = obtainRequest();
        data.writeInt(errorCode);
        sendRequest(2, data);
    }

    @Override
    public final void onAdLoaded(InstreamAdData data) {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeStrongInterface(parcel, data);
        sendRequest(1, parcel);
    }

    @Override
    public final void onAdLoadError(AdErrorParcel error) {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeTyped(parcel, error);
        sendRequest(3, parcel);
    }
}
