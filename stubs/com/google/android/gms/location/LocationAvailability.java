// Stands in for Play services' LocationAvailability: whether locations can currently be had.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationAvailability implements Parcelable {
    public static final Parcelable.Creator<LocationAvailability> CREATOR = new Parcelable.Creator<LocationAvailability>() {
        @Override
        public LocationAvailability createFromParcel(Parcel parcel) {
            return new LocationAvailability(parcel.readInt() != 0);
        }

        @Override
        public LocationAvailability[] newArray(int size) {
            return new LocationAvailability[size];
        }
    };

    public final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a bare int flag, unlike Play services' LocationAvailability, which writes a
        // safe-parcel object holding its status fields.
        dest.writeInt(available ? 1 : 0);
    }
}
