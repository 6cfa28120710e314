package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;
import com.google.android.gms.location.LocationRequest;
import services.common.internal.ClientInfo;
import services.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable request; the field ids 1 to 3 written here must match the ids that y reads.
 */
public final class ClientRequest extends AbstractSafeParcelable {
    public LocationRequest f;
    public String h;
    public List<ClientInfo> g_3;
    /**
     * Default settings that y uses when field 1 is absent from the parcel.
     */
    public static final LocationRequest j = new LocationRequest();
    /**
     * Default client list that y uses when field 2 is absent. It is immutable, so callers must not
     * add to it.
     */
    public static final List<ClientInfo> i = Collections.emptyList();
    public static final Parcelable.Creator<ClientRequest> CREATOR = new ClientRequestCreator();

    public ClientRequest(LocationRequest settings, List<ClientInfo> clients, String tag) {
        super();
        this.f = settings;
        this.g_3 = clients;
        this.h = tag;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = other instanceof ClientRequest ? g.b.k.o_2.e_2.W(this.f, ((ClientRequest)other).f) && (g.b.k.o_2.e_2.W(this.g_3, ((ClientRequest)other).g_3)) && (g.b.k.o_2.e_2.W(this.h, ((ClientRequest)other).h)) : false;
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes only the settings. equals also requires matching settings, so equal objects hash
        // alike.
        return this.f.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = g.b.k.o_2.e_2.d(parcel);
        g.b.k.o_2.e_2.I1(parcel, 1, this.f, flags, false);
        g.b.k.o_2.e_2.N1(parcel, 2, this.g_3, false);
        g.b.k.o_2.e_2.J1(parcel, 3, this.h, false);
        g.b.k.o_2.e_2.Z1(parcel, header);
    }
}
