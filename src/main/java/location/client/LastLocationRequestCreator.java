package location.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import support.util.SharedUtils;

public final class LastLocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SharedUtils.validateObjectHeader(parcel);
        ClientRequest clientRequest = null;
        IBinder listenerBinder = null;
        IBinder callbackBinder = null;
        int version = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    version = SharedUtils.readInt(parcel, readInt);
                    break;
                case '\u0002':
                    clientRequest = SharedUtils.createParcelable(parcel, readInt, ClientRequest.CREATOR);
                    break;
                case '\u0003':
                    listenerBinder = SharedUtils.readIBinder(parcel, readInt);
                    break;
                case '\u0004':
                    callbackBinder = SharedUtils.readIBinder(parcel, readInt);
                    break;
                default:
                    SharedUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SharedUtils.ensureAtEnd(parcel, end);
        return new LocationUpdateRequest(version, clientRequest, listenerBinder, callbackBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationUpdateRequest[size];
    }
}
