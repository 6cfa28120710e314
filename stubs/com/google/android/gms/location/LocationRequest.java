// Stands in for Play services' LocationRequest: how often and how precisely locations are wanted.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import services.common.internal.safeparcel.AbstractSafeParcelable;
import support.util.SharedUtils;

public class LocationRequest extends AbstractSafeParcelable {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel parcel) {
            int end = SharedUtils.validateObjectHeader(parcel);
            LocationRequest request = new LocationRequest();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        request.priority = SharedUtils.readInt(parcel, header);
                        break;
                    case 2:
                        request.intervalMillis = SharedUtils.readLong(parcel, header);
                        break;
                    default:
                        SharedUtils.skipUnknownField(parcel, header);
                        break;
                }
            }
            SharedUtils.ensureAtEnd(parcel, end);
            return request;
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    /**
     * Only priority and interval are held, parcelled and compared, and other field ids are skipped
     * on read, unlike Play services' LocationRequest, which also carries settings such as the
     * fastest interval and the update count.
     */
    public int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    public long intervalMillis = 3600000L;

    public LocationRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocationRequest && ((LocationRequest) other).priority == priority
                && ((LocationRequest) other).intervalMillis == intervalMillis;
    }

    @Override
    public int hashCode() {
        return priority * 31 + Long.hashCode(intervalMillis);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SharedUtils.beginObjectHeader(dest);
        SharedUtils.writeInt(dest, 1, priority);
        dest.writeInt(2 | (8 << 16));
        dest.writeLong(intervalMillis);
        SharedUtils.finishObjectHeader(dest, header);
    }
}
