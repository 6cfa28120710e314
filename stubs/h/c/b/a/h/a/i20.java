// Stand-in for the ads SDK's creator of the h20 parcel (not served): reads the fields h20 writes, ids 1-4.
package h.c.b.a.h.a;

import android.os.Parcel;
import android.os.Parcelable;

public class i20 implements Parcelable.Creator<h20> {
    @Override
    public h20 createFromParcel(Parcel parcel) {
        int end = g.b.k.o_2.e_2.C1(parcel);
        String first = null;
        boolean second = false;
        int third = 0;
        String fourth = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    first = g.b.k.o_2.e_2.P(parcel, header);
                    break;
                case 2:
                    second = g.b.k.o_2.e_2.b1(parcel, header);
                    break;
                case 3:
                    third = g.b.k.o_2.e_2.f1(parcel, header);
                    break;
                case 4:
                    fourth = g.b.k.o_2.e_2.P(parcel, header);
                    break;
                default:
                    g.b.k.o_2.e_2.x1(parcel, header);
                    break;
            }
        }
        g.b.k.o_2.e_2.V(parcel, end);
        return new h20(first, second, third, fourth);
    }

    @Override
    public h20[] newArray(int size) {
        return new h20[size];
    }
}
