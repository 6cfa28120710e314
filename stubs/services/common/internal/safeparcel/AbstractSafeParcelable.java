// Stands in for Play services' AbstractSafeParcelable: base of the safe-parcel value types.
package services.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
