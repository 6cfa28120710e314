// Stands in for Play services' app-set request parcel under its renamed name (the caller's version and package).
package h.c.b.a.b;

import android.os.Parcel;
import android.os.Parcelable;

import services.common.internal.safeparcel.AbstractSafeParcelable;
import support.util.SharedUtils;

public final class c extends AbstractSafeParcelable {
    public static final Parcelable.Creator<c> CREATOR = new Parcelable.Creator<c>() {
        @Override
        public c createFromParcel(Parcel parcel) {
            int end = SharedUtils.validateObjectHeader(parcel);
            String first = null;
            String second = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        first = SharedUtils.createString(parcel, header);
                        break;
                    case 2:
                        second = SharedUtils.createString(parcel, header);
                        break;
                    default:
                        SharedUtils.skipUnknownField(parcel, header);
                        break;
                }
            }
            SharedUtils.ensureAtEnd(parcel, end);
            return new c(first, second);
        }

        @Override
        public c[] newArray(int size) {
            return new c[size];
        }
    };

    public final String version;
    public final String packageName;

    public c(String version, String packageName) {
        this.version = version;
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SharedUtils.beginObjectHeader(dest);
        SharedUtils.writeString(dest, 1, version, false);
        SharedUtils.writeString(dest, 2, packageName, false);
        SharedUtils.finishObjectHeader(dest, header);
    }
}
