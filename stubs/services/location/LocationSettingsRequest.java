// Stands in for Play services' LocationSettingsRequest: the location requests whose settings are to be checked.
package services.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import services.common.internal.safeparcel.AbstractSafeParcelable;
import support.util.SharedUtils;

public final class LocationSettingsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new Parcelable.Creator<LocationSettingsRequest>() {
        @Override
        public LocationSettingsRequest createFromParcel(Parcel parcel) {
            int end = SharedUtils.validateObjectHeader(parcel);
            List<LocationRequest> requests = null;
            boolean alwaysShow = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        requests = SharedUtils.createTypedList(parcel, header, LocationRequest.CREATOR);
                        break;
                    case 2:
                        alwaysShow = SharedUtils.readBoolean(parcel, header);
                        break;
                    default:
                        // Any other field, such as the BLE flag Play services keeps at field 3, is
                        // skipped on read and never written, so a round trip through this stub
                        // drops it.
                        SharedUtils.skipUnknownField(parcel, header);
                        break;
                }
            }
            SharedUtils.ensureAtEnd(parcel, end);
            return new LocationSettingsRequest(requests, alwaysShow);
        }

        @Override
        public LocationSettingsRequest[] newArray(int size) {
            return new LocationSettingsRequest[size];
        }
    };

    public final List<LocationRequest> requests;
    public final boolean alwaysShow;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SharedUtils.beginObjectHeader(dest);
        SharedUtils.writeTypedList(dest, 1, requests, false);
        SharedUtils.writeBoolean(dest, 2, alwaysShow);
        SharedUtils.finishObjectHeader(dest, header);
    }
}
