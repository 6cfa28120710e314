package location.client;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import support.util.SharedUtils;

public final class LocationUpdateDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SharedUtils.validateObjectHeader(parcel);
        LocationRequestInternal request = null;
        IBinder listenerBinder = null;
        PendingIntent pendingIntent = null;
        IBinder callbackBinder = null;
        IBinder fusedCallbackBinder = null;
        int type = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    type = SharedUtils.readInt(parcel, readInt);
                    break;
                case '\u0002':
                    request = SharedUtils.createParcelable(parcel, readInt, LocationRequestInternal.CREATOR);
                    break;
                case '\u0003':
                    listenerBinder = SharedUtils.readIBinder(parcel, readInt);
                    break;
                case '\u0004':
                    pendingIntent = SharedUtils.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case '\u0005':
                    callbackBinder = SharedUtils.readIBinder(parcel, readInt);
                    break;
                case '\u0006':
                    fusedCallbackBinder = SharedUtils.readIBinder(parcel, readInt);
                    break;
                default:
                    SharedUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SharedUtils.ensureAtEnd(parcel, end);
        return new LocationUpdateData(type, request, listenerBinder, pendingIntent, callbackBinder, fusedCallbackBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationUpdateData[size];
    }
}
