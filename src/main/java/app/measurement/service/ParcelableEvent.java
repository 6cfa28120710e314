/*
 * Parcelable description of the client passed to the service's initialize call. writeToParcel
 * writes eight numbered fields inside a size header. It puts the two longs and the boolean inline
 * with their own headers, and delegates the strings and the Bundle to SharedUtils. Reading the
 * parcel back goes through CREATOR.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.parcel.ParcelableBase;
import support.compat.app.util.SharedUtils;

public final class ParcelableEvent extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEvent> CREATOR = new h.c.b.a.h.g.ParcelableEventCreator();

    public final long clientVersion;

    public final long moduleVersion;

    public final boolean localIsNewer;

    public final String logTag;

    public final String appId;

    public final String origin;

    public final Bundle extras;

    public final String processName;

    public ParcelableEvent(long clientVersion, long moduleVersion, boolean localIsNewer, String logTag, String appId, String origin, Bundle extras, String processName) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.localIsNewer = localIsNewer;
        this.logTag = logTag;
        this.appId = appId;
        this.origin = origin;
        this.extras = extras;
        this.processName = processName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginHeader marks where the header was written. It must be passed
        // back to finishHeader after the last field.
        int header = SharedUtils.beginHeader(parcel);
        // Primitive fields use inline headers: 524289 = 8 << 16 | 1, an 8-byte long for field 1;
        // 262147 = 4 << 16 | 3, a 4-byte int for field 3.
        // field headers: (size << 16) | field id
        parcel.writeInt(524289);
        parcel.writeLong(this.clientVersion);
        // By the same rule, 524290 is 8 << 16 | 2, an 8-byte long for field 2.
        parcel.writeInt(524290);
        parcel.writeLong(this.moduleVersion);
        parcel.writeInt(262147);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.localIsNewer ? 1 : 0);
        // Fields 4 to 8 go through SharedUtils with their ids. Changing an id or the order changes
        // the written layout.
        SharedUtils.writeString(parcel, 4, this.logTag, false);
        SharedUtils.writeString(parcel, 5, this.appId, false);
        SharedUtils.writeString(parcel, 6, this.origin, false);
        SharedUtils.writeBundle(parcel, 7, this.extras, false);
        SharedUtils.writeString(parcel, 8, this.processName, false);
        SharedUtils.finishHeader(parcel, header);
    }
}
