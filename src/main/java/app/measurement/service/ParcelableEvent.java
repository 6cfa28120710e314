package app.measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.parcel.ParcelableBase;
import support.compat.app.util.SharedUtils;

/**
 * Fields are written inside a header that beginHeader opens and finishHeader closes. Each field is
 * tagged with an id from 1 to 8, and these ids must stay stable for the reader.
 */
public final class ParcelableEvent extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEvent> CREATOR = new h.c.b.a.h.g.ParcelableEventCreator();

    public final long firstLong;

    public final long secondLong;

    public final boolean flag;

    public final String firstString;

    public final String secondString;

    public final String thirdString;

    public final Bundle extras;

    public final String fourthString;

    public ParcelableEvent(long j, long j2, boolean z, String str, String str2, String str3, Bundle bundle, String str4) {
        this.firstLong = j;
        this.secondLong = j2;
        this.flag = z;
        this.firstString = str;
        this.secondString = str2;
        this.thirdString = str3;
        this.extras = bundle;
        this.fourthString = str4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SharedUtils.beginHeader(parcel);
        // Primitive fields use inline headers: 524289 = 8 << 16 | 1, an 8-byte long for field 1;
        // 262147 = 4 << 16 | 3, a 4-byte int for field 3.
        long j = this.firstLong;
        // field headers: (size << 16) | field id
        parcel.writeInt(524289);
        parcel.writeLong(j);
        long j2 = this.secondLong;
        parcel.writeInt(524290);
        parcel.writeLong(j2);
        boolean z = this.flag;
        parcel.writeInt(262147);
        parcel.writeInt(z ? 1 : 0);
        SharedUtils.writeString(parcel, 4, this.firstString, false);
        SharedUtils.writeString(parcel, 5, this.secondString, false);
        SharedUtils.writeString(parcel, 6, this.thirdString, false);
        SharedUtils.writeBundle(parcel, 7, this.extras, false);
        SharedUtils.writeString(parcel, 8, this.fourthString, false);
        // Closes the header opened above, so it has to follow the last field.
        SharedUtils.finishHeader(parcel, header);
    }
}
