package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;
import com.google.android.gms.location.LocationRequest;
import services.common.internal.ClientInfo;
import services.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable request; the field ids 1 to 3 written here must match the ids that ClientRequestCreator reads.
 */
public final class ClientRequest extends AbstractSafeParcelable {
    public LocationRequest settings;
    public String tag;
    public List<ClientInfo> clients;
    /**
     * Default settings that ClientRequestCreator uses when field 1 is absent from the parcel.
     */
    public static final LocationRequest DEFAULT_SETTINGS = new LocationRequest();
    /**
     * Default client list that ClientRequestCreator uses when field 2 is absent. It is immutable, so callers must not
     * add to it.
     */
    public static final List<ClientInfo> DEFAULT_CLIENTS = Collections.emptyList();
    public static final Parcelable.Creator<ClientRequest> CREATOR = new ClientRequestCreator();

    public ClientRequest(LocationRequest settings, List<ClientInfo> clients, String tag) {
        super();
        this.settings = settings;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = other instanceof ClientRequest ? g.b.k.o_2.e_2.W(this.settings, ((ClientRequest)other).settings) && (g.b.k.o_2.e_2.W(this.clients, ((ClientRequest)other).clients)) && (g.b.k.o_2.e_2.W(this.tag, ((ClientRequest)other).tag)) : false;
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes only the settings. equals also requires matching settings, so equal objects hash
        // alike.
        return this.settings.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = g.b.k.o_2.e_2.d(parcel);
        g.b.k.o_2.e_2.I1(parcel, 1, this.settings, flags, false);
        g.b.k.o_2.e_2.N1(parcel, 2, this.clients, false);
        g.b.k.o_2.e_2.J1(parcel, 3, this.tag, false);
        g.b.k.o_2.e_2.Z1(parcel, header);
    }
}
