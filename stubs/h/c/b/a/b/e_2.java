// Stands in for Play services' app-set result parcel under its renamed name: id (f) and scope (g_3).
package h.c.b.a.b;

import android.os.Parcel;
import android.os.Parcelable;

import services.common.internal.safeparcel.AbstractSafeParcelable;
import support.util.SharedUtils;

public final class e_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<e_2> CREATOR = new Parcelable.Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel parcel) {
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
            return new e_2(id, scope);
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };

    public final String f;
    public final int g_3;

    public e_2(String id, int scope) {
        this.f = id;
        this.g_3 = scope;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SharedUtils.beginObjectHeader(dest);
        SharedUtils.writeString(dest, 1, f, false);
        SharedUtils.writeInt(dest, 2, g_3);
        SharedUtils.finishObjectHeader(dest, header);
    }
}
