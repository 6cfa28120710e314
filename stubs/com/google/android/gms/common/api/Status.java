// Stands in for Play services' Status: a result code (0 success, >0 failure) and an optional message.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import services.common.internal.safeparcel.AbstractSafeParcelable;
import support.util.SharedUtils;

/**
 * Parcels only the code (field 1) and message (field 2), and skips any other field it reads; Play
 * services' Status also carries a resolution PendingIntent.
 */
public final class Status extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = SharedUtils.validateObjectHeader(parcel);
            int code = 0;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        code = SharedUtils.readInt(parcel, header);
                        break;
                    case 2:
                        message = SharedUtils.createString(parcel, header);
                        break;
                    default:
                        SharedUtils.skipUnknownField(parcel, header);
                        break;
                }
            }
            SharedUtils.ensureAtEnd(parcel, end);
            return new Status(code, message);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /** The status code. */
    public final int g_3;
    public final String message;

    public Status(int code, String message) {
        this.g_3 = code;
        this.message = message;
    }

    /** True for success. */
    public boolean b() {
        return g_3 <= 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SharedUtils.beginObjectHeader(dest);
        SharedUtils.writeInt(dest, 1, g_3);
        SharedUtils.writeString(dest, 2, message, false);
        SharedUtils.finishObjectHeader(dest, header);
    }
}
