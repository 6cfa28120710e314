/*
 * Reads the layout that ClientRequest.writeToParcel writes: id 1 for settings, 2 for clients and 3
 * for tag. It builds a ClientRequest from whatever fields were present.
 */
package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.google.android.gms.location.LocationRequest;
import services.common.internal.ClientInfo;

public final class ClientRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = g.b.k.o_2.e_2.C1(parcel);
        String tag = null;
        // Missing fields keep the shared static defaults. Every request parsed without field 1
        // refers to the same LocationRequest object, and every one without field 2 to the same
        // immutable empty list. The tag stays null when absent.
        LocationRequest settings = ClientRequest.DEFAULT_SETTINGS;
        List<ClientInfo> clients = ClientRequest.DEFAULT_CLIENTS;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch((char)header) {
                case 1: {
                    settings = g.b.k.o_2.e_2.N(parcel, header, LocationRequest.CREATOR);
                    continue;
                }
                case 2: {
                    clients = g.b.k.o_2.e_2.T(parcel, header, ClientInfo.CREATOR);
                    continue;
                }
                case 3: {
                    tag = g.b.k.o_2.e_2.P(parcel, header);
                    continue;
                }
                default: {
                    g.b.k.o_2.e_2.x1(parcel, header);
                    continue;
                }
            }
        }

        g.b.k.o_2.e_2.V(parcel, end);
        return new ClientRequest(settings, clients, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientRequest[size];
    }
}
