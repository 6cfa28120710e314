package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import services.common.internal.ClientInfo;
import support.util.SharedUtils;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SharedUtils.validateObjectHeader(parcel);
        List clients = LocationRequestInternal.DEFAULT_CLIENTS;
        LocationRequest locationRequest = null;
        String tag = null;
        String secondTag = null;
        boolean firstOption = false;
        boolean secondOption = false;
        boolean thirdOption = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    locationRequest = SharedUtils.createParcelable(parcel, readInt, LocationRequest.CREATOR);
                    break;
                case '\u0005':
                    clients = SharedUtils.createTypedList(parcel, readInt, ClientInfo.CREATOR);
                    break;
                case '\u0006':
                    tag = SharedUtils.createString(parcel, readInt);
                    break;
                case '\u0007':
                    firstOption = SharedUtils.readBoolean(parcel, readInt);
                    break;
                case '\b':
                    secondOption = SharedUtils.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    thirdOption = SharedUtils.readBoolean(parcel, readInt);
                    break;
                case '\n':
                    secondTag = SharedUtils.createString(parcel, readInt);
                    break;
                default:
                    SharedUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SharedUtils.ensureAtEnd(parcel, end);
        return new LocationRequestInternal(locationRequest, clients, tag, firstOption, secondOption, thirdOption, secondTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
