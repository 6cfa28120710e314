/*
 * Carries a location update request: a version number, a ClientRequest and two optional
 * binder-backed callbacks. The constructor turns the raw binders into listener interfaces.
 * writeToParcel turns them back into binders under ids 3 and 4, after the version under id 1 and
 * the request under id 2.
 */
package location.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import services.common.internal.safeparcel.AbstractSafeParcelable;
import services.location.RemoteListener;
import services.location.RemoteListenerStub;

public final class LocationUpdateRequest extends AbstractSafeParcelable {
    public int version;
    public ClientRequest request;
    public RemoteListener listener;
    public FusedLocationCallback callback;
    public static final Parcelable.Creator<LocationUpdateRequest> CREATOR = new LastLocationRequestCreator();

    public LocationUpdateRequest(int version, ClientRequest request, IBinder service, IBinder binder) {
        super();
        FusedLocationCallback callback = null;
        this.version = version;
        this.request = request;
        // A null binder leaves listener null, and writeToParcel then passes a null binder for
        // field 3.
        this.listener = service == null ? null : RemoteListenerStub.asInterface(service);
        // With a null binder the callback field stays null, and field 4 is written from a null
        // binder.
        if(binder != null) {
            // A binder from this process yields its local object. Otherwise, including when no
            // local object exists, it is wrapped in FusedLocationCallbackProxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            callback = local instanceof FusedLocationCallback ? (FusedLocationCallback) local : new FusedLocationCallbackProxy(binder);
        }

        this.callback = callback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = g.b.k.o_2.e_2.d(parcel);
        // 262144 is 4 << 16, so for id 1 the header written is 0x00040001, followed by the version
        // int itself.
        int fieldId = 1;
        int version = this.version;
        // field header: id in the low 16 bits, 4-byte length in the high 16 bits
        parcel.writeInt(fieldId | 262144);
        parcel.writeInt(version);
        g.b.k.o_2.e_2.I1(parcel, 2, this.request, flags, false);
        IBinder serviceBinder = this.listener == null ? null : this.listener.asBinder();
        g.b.k.o_2.e_2.H1(parcel, 3, serviceBinder, false);
        IBinder callbackBinder = this.callback == null ? null : this.callback.asBinder();
        g.b.k.o_2.e_2.H1(parcel, 4, callbackBinder, false);
        g.b.k.o_2.e_2.Z1(parcel, header);
    }
}
