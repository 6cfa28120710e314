// Stands in for Play services' app-set request parcel (the caller's version and package).
package h.c.b.a.b;

import android.os.Parcel;
import android.os.Parcelable;

import services.common.internal.safeparcel.AbstractSafeParcelable;
import support.util.SharedUtils;

public final class AppSetIdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppSetIdRequestParcel> CREATOR = new Parcelable.Creator<AppSetIdRequestParcel>() {
        @Override
        public AppSetIdRequestParcel createFromParcel(Parcel parcel) {
            int end = SharedUtils.validateObjectHeader(parcel);
            String version = null;
            String packageName = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        version = SharedUtils.createString(parcel, header);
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
            return new AppSetIdRequestParcel(version, packageName);
        }

        @Override
        public AppSetIdRequestParcel[] newArray(int size) {
            return new AppSetIdRequestParcel[size];
        }
    };

    public final String version;
    public final String packageName;

    public AppSetIdRequestParcel(String version, String packageName) {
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
