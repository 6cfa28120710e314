// Stands in for Play services' app-set result parcel: the id and its scope.
package h.c.b.a.b;

import android.os.Parcel;
import android.os.Parcelable;

import services.common.internal.safeparcel.AbstractSafeParcelable;
import support.util.SharedUtils;

public final class AppSetIdResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppSetIdResult> CREATOR = new Parcelable.Creator<AppSetIdResult>() {
        @Override
        public AppSetIdResult createFromParcel(Parcel parcel) {
            int end = SharedUtils.validateObjectHeader(parcel);
            String id = null;
            int scope = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        id = SharedUtils.createString(parcel, header);
                        break;
                    case 2:
                        scope = SharedUtils.readInt(parcel, header);
                        break;
                    default:
                        SharedUtils.skipUnknownField(parcel, header);
                        break;
                }
            }
            SharedUtils.ensureAtEnd(parcel, end);
            return new AppSetIdResult(id, scope);
        }

        @Override
        public AppSetIdResult[] newArray(int size) {
            return new AppSetIdResult[size];
        }
    };

    public final String id;
    public final int scope;

    public AppSetIdResult(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SharedUtils.beginObjectHeader(dest);
        SharedUtils.writeString(dest, 1, id, false);
        SharedUtils.writeInt(dest, 2, scope);
        SharedUtils.finishObjectHeader(dest, header);
    }
}
