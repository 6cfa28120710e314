/*
 * Sends each GoogleLocationManagerService call over binder. Every method takes a parcel that
 * already holds the interface token, writes its arguments, and makes a blocking transaction whose
 * reply is checked only for a remote exception. The order of written arguments must match what the
 * service reads for that transaction code, and the code selects which remote method runs.
 */
package location.client;

import android.os.IBinder;
import android.os.Parcel;

import services.location.LocationSettingsRequest;

public final class GoogleLocationManagerServiceProxy extends LocationProxy implements GoogleLocationManagerService {

    @Override
    public final void setMockMode(boolean enabled) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelCodec.writeBoolean(obtainRequestParcel, enabled);
        transactAndReadVoid(0xc, obtainRequestParcel);
    }

    @Override
    public final void requestLocationUpdates(LocationUpdateData data) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelCodec.writeParcelable(obtainRequestParcel, data);
        transactAndReadVoid(0x3b, obtainRequestParcel);
    }

    @Override
    public final void checkLocationSettings(LocationSettingsRequest settingsRequest, LocationSettingsCallback locationSettingsCallback, String tag) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelCodec.writeParcelable(obtainRequestParcel, settingsRequest);
        // The callback goes as a live binder, so the service can call into it later.
        // SettingsCallbackStub receives that call as code 1.
        obtainRequestParcel.writeStrongBinder(locationSettingsCallback.asBinder());
        obtainRequestParcel.writeString(tag);
        transactAndReadVoid(0x3f, obtainRequestParcel);
    }

    @Override
    public final void requestLastLocation(LocationUpdateRequest locationUpdateRequest) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelCodec.writeParcelable(obtainRequestParcel, locationUpdateRequest);
        transactAndReadVoid(0x4b, obtainRequestParcel);
    }

    public GoogleLocationManagerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
