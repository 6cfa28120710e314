// Stand-in for the play-services safe-parcelable base under its obfuscated name (not served).
package h.c.b.a.e.n.t;

import android.os.Parcelable;

public abstract class a implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
