// Stands in for Play services' ClientIdentity: the uid and package a request is made for.
package services.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import services.common.internal.safeparcel.AbstractSafeParcelable;
import support.util.SharedUtils;

public class ClientInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new Parcelable.Creator<ClientInfo>() {
        @Override
        public ClientInfo createFromParcel(Parcel parcel) {
            int end = SharedUtils.validateObjectHeader(parcel);
            int uid = 0;
            String packageName = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        uid = SharedUtils.readInt(parcel, header);
                        break;
                    case 2:
                        packageName = SharedUtils.createString(parcel, header);
                        break;
                    default:
                        SharedUtils.skipUnknownField(parcel, header);
                        break;
                }
            }
            SharedUtils.ensureAtEnd(parcel, end);
            return new ClientInfo(uid, packageName);
        }

        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }
    };

    public final int uid;
    public final String packageName;

    public ClientInfo(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientInfo && ((ClientInfo) other).uid == uid
                && java.util.Objects.equals(((ClientInfo) other).packageName, packageName);
    }

    @Override
    public int hashCode() {
        return uid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SharedUtils.beginObjectHeader(dest);
        SharedUtils.writeInt(dest, 1, uid);
        SharedUtils.writeString(dest, 2, packageName, false);
        SharedUtils.finishObjectHeader(dest, header);
    }
}
