// Stands in for Play services' LocationSettingsResult: whether the device's settings satisfy the request.
package services.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import services.common.internal.safeparcel.AbstractSafeParcelable;
import support.util.SharedUtils;

public final class LocationSettingsResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new Parcelable.Creator<LocationSettingsResult>() {
        @Override
        public LocationSettingsResult createFromParcel(Parcel parcel) {
            int end = SharedUtils.validateObjectHeader(parcel);
            Status status = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    status = SharedUtils.createParcelable(parcel, header, Status.CREATOR);
                } else {
                    // The settings states Play services keeps beside the status are skipped here
                    // and never written, so this result carries only the status.
                    SharedUtils.skipUnknownField(parcel, header);
                }
            }
            SharedUtils.ensureAtEnd(parcel, end);
            return new LocationSettingsResult(status);
        }

        @Override
        public LocationSettingsResult[] newArray(int size) {
            return new LocationSettingsResult[size];
        }
    };

    public final Status status;

    public LocationSettingsResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SharedUtils.beginObjectHeader(dest);
        SharedUtils.writeParcelable(dest, 1, status, flags, false);
        SharedUtils.finishObjectHeader(dest, header);
    }
}
