// Stand-in for the ads SDK's video options parcel (ads.client.internal.fu extends it) (not served).
package h.c.b.a.h.a;

import android.os.Parcel;
import android.os.Parcelable;

public class fu implements Parcelable {
    public static final Parcelable.Creator<fu> CREATOR = new Parcelable.Creator<fu>() {
        @Override
        public fu createFromParcel(Parcel parcel) {
            int end = g.b.k.o_2.e_2.C1(parcel);
            boolean startMuted = false;
            boolean customControlsRequested = false;
            boolean clickToExpandRequested = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 2:
                        startMuted = g.b.k.o_2.e_2.b1(parcel, header);
                        break;
                    case 3:
                        customControlsRequested = g.b.k.o_2.e_2.b1(parcel, header);
                        break;
                    case 4:
                        clickToExpandRequested = g.b.k.o_2.e_2.b1(parcel, header);
                        break;
                    default:
                        g.b.k.o_2.e_2.x1(parcel, header);
                        break;
                }
            }
            g.b.k.o_2.e_2.V(parcel, end);
            return new fu(startMuted, customControlsRequested, clickToExpandRequested);
        }

        @Override
        public fu[] newArray(int size) {
            return new fu[size];
        }
    };

    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public fu(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = g.b.k.o_2.e_2.d(parcel);
        g.b.k.o_2.e_2.writeBoolean(parcel, 2, startMuted);
        g.b.k.o_2.e_2.writeBoolean(parcel, 3, customControlsRequested);
        g.b.k.o_2.e_2.writeBoolean(parcel, 4, clickToExpandRequested);
        g.b.k.o_2.e_2.Z1(parcel, start);
    }
}
