/*
 * Parcelable holding two strings, a boolean and an int, written as fields 1 to 4 between the value
 * from d and the closing Z1 call.
 */
package h.c.b.a.h.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class h20 extends h.c.b.a.e.n.t.a {
    /**
     * CREATOR is the i20 instance that Android's Parcelable contract uses to rebuild h20 objects
     * from a Parcel.
     */
    public static final Parcelable.Creator<h20> CREATOR = new i20();
    public final String f;
    public final boolean g_3;
    public final int h;
    public final String i;

    public h20(String f, boolean g_3, int h, String i) {
        this.f = f;
        this.g_3 = g_3;
        this.h = h;
        this.i = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value d returns is kept and handed to Z1 at the end to close the written object.
        int d = g.b.k.o_2.e_2.d(parcel);
        g.b.k.o_2.e_2.J1(parcel, 1, this.f, false);
        boolean z = this.g_3;
        // Field header: four-byte length in the upper half, field id 2 in the lower.
        parcel.writeInt(262146);
        // The boolean is written as the int 1 for true and 0 for false.
        parcel.writeInt(z ? 1 : 0);
        int i2 = this.h;
        // 262147 is 0x40003, the same four-byte length with field id 3, for the int h.
        parcel.writeInt(262147);
        parcel.writeInt(i2);
        g.b.k.o_2.e_2.J1(parcel, 4, this.i, false);
        g.b.k.o_2.e_2.Z1(parcel, d);
    }
}
