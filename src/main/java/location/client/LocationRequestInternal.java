/*
 * Parcelable holder for a `LocationRequest` with its client list, two strings and three flags, all
 * final and set once by the constructor. `writeToParcel` writes them as numbered safe-parcel
 * fields inside one object header; reading back goes through `CREATOR`, so ids and field types
 * here must stay in step with that reader.
 */
package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

import services.common.internal.ClientInfo;
import services.common.internal.safeparcel.AbstractSafeParcelable;
import support.util.SharedUtils;

/**
 * A location request with the clients it is made for; the field ids match LocationRequestCreator.
 */
public final class LocationRequestInternal extends AbstractSafeParcelable {
    /**
     * Shared empty list; `Collections.emptyList` is immutable, so adding to it throws
     * `UnsupportedOperationException`.
     */
    public static final List<ClientInfo> DEFAULT_CLIENTS = Collections.emptyList();
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestCreator();

    public final LocationRequest request;
    public final List<ClientInfo> clients;
    public final String tag;
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final String secondTag;

    public LocationRequestInternal(LocationRequest request, List<ClientInfo> clients, String tag, boolean firstOption,
            boolean secondOption, boolean thirdOption, String secondTag) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.secondTag = secondTag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field write must sit between `beginObjectHeader` and `finishObjectHeader`, and the
        // value returned here must be passed to the finishing call.
        int header = SharedUtils.beginObjectHeader(dest);
        SharedUtils.writeParcelable(dest, 1, request, flags, false);
        // Ids jump from 1 to 5, so ids 2 to 4 are not written. The reader must map 5 through 10 to
        // these same fields, or values land in the wrong places.
        SharedUtils.writeTypedList(dest, 5, clients, false);
        SharedUtils.writeString(dest, 6, tag, false);
        // Booleans are written without the null flag the other writes take, since a primitive
        // cannot be null.
        SharedUtils.writeBoolean(dest, 7, firstOption);
        SharedUtils.writeBoolean(dest, 8, secondOption);
        SharedUtils.writeBoolean(dest, 9, thirdOption);
        SharedUtils.writeString(dest, 10, secondTag, false);
        SharedUtils.finishObjectHeader(dest, header);
    }
}
