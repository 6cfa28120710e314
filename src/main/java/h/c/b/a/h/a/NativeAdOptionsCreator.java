/*
 * Rebuilds an fx from a parcel written as a sequence of id-tagged fields. It reads where the
 * object ends and walks the fields up to that position, storing each known id into its local and
 * skipping unknown ids. It then checks that reading stopped at the end before constructing the
 * result. Fields missing from the parcel keep their defaults of 0, false or null.
 */
package h.c.b.a.h.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class NativeAdOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = g.b.k.o_2.e_2.C1(parcel);
        fu nested = null;
        int i = 0;
        boolean z = false;
        int i2 = 0;
        boolean z2 = false;
        int i3 = 0;
        boolean z3 = false;
        int i4 = 0;
        // Read each field by its id until the end of the parcelled object.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header to pick the field; e.g. a
            // header of 0x00080001 selects field 1.
            switch ((char) readInt) {
                case 1:
                    i4 = g.b.k.o_2.e_2.f1(parcel, readInt);
                    break;
                case 2:
                    z3 = g.b.k.o_2.e_2.b1(parcel, readInt);
                    break;
                case 3:
                    i3 = g.b.k.o_2.e_2.f1(parcel, readInt);
                    break;
                case 4:
                    z2 = g.b.k.o_2.e_2.b1(parcel, readInt);
                    break;
                case 5:
                    i2 = g.b.k.o_2.e_2.f1(parcel, readInt);
                    break;
                case 6:
                    nested = g.b.k.o_2.e_2.N(parcel, readInt, fu.CREATOR);
                    break;
                case 7:
                    z = g.b.k.o_2.e_2.b1(parcel, readInt);
                    break;
                case 8:
                    i = g.b.k.o_2.e_2.f1(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still reads.
                    g.b.k.o_2.e_2.x1(parcel, readInt);
                    break;
            }
        }
        g.b.k.o_2.e_2.V(parcel, end);
        // Constructor arguments follow the field ids in order, 1 through 8.
        return new fx(i4, z3, i3, z2, i2, nested, z, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new fx[i];
    }
}
