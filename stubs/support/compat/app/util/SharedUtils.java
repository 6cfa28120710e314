// Stands in for Play services' preconditions and safe-parcel writer under the measurement client's name.
package support.compat.app.util;

import android.os.Parcel;

public final class SharedUtils extends support.util.SharedUtils {
    public static int beginHeader(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }
}
