/*
 * Safe-parcelable request sent to requestLocationUpdates. It carries a type, an optional request,
 * a pending intent and up to three callback interfaces. writeToParcel writes fields 1 to 6 between
 * a header that SharedUtils opens and closes, turning each interface back into its binder.
 * LocationUpdateDataCreator reads the same ids back, defaults type to 1 when field 1 is absent,
 * and calls the constructor, which wraps the raw binders into interfaces.
 */
package location.client;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import services.common.internal.safeparcel.AbstractSafeParcelable;
import services.location.RemoteLocationCallback;
import services.location.RemoteLocationCallbackStub;
import services.location.RemoteLocationListener;
import services.location.RemoteLocationListenerStub;
import support.util.SharedUtils;

public final class LocationUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationUpdateData> CREATOR = new LocationUpdateDataCreator();

    public int type;
    public LocationRequestInternal request;
    public RemoteLocationListener lastLocationRequest;
    public PendingIntent pendingIntent;
    public RemoteLocationCallback locationListener;
    public FusedLocationCallback fusedCallback;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = SharedUtils.beginObjectHeader(dest);
        int type = this.type;
        // Header of field 1 (int, 4 bytes), followed by its value
        dest.writeInt(262145);
        dest.writeInt(type);
        SharedUtils.writeParcelable(dest, 2, this.request, flags, false);
        IInterface iInterface = this.lastLocationRequest;
        // A null interface is written as a null binder, and the constructor turns a null binder
        // back into a null field.
        SharedUtils.writeIBinder(dest, 3, iInterface == null ? null : iInterface.asBinder(), false);
        SharedUtils.writeParcelable(dest, 4, this.pendingIntent, flags, false);
        iInterface = this.locationListener;
        SharedUtils.writeIBinder(dest, 5, iInterface == null ? null : iInterface.asBinder(), false);
        iInterface = this.fusedCallback;
        SharedUtils.writeIBinder(dest, 6, iInterface != null ? iInterface.asBinder() : null, false);
        SharedUtils.finishObjectHeader(dest, headerStart);
    }

    /**
     * Each binder is wrapped only when it is non-null. The fused callback uses the in-process
     * implementation when the binder has one under its descriptor, and a
     * FusedLocationCallbackProxy otherwise.
     */
    public LocationUpdateData(int type, LocationRequestInternal request, IBinder listenerBinder, PendingIntent pendingIntent, IBinder callbackBinder, IBinder fusedCallbackBinder) {
        FusedLocationCallback fusedLocationProviderCallback;
        this.type = type;
        this.request = request;
        this.lastLocationRequest = listenerBinder == null ? null : RemoteLocationListenerStub.asInterface(listenerBinder);
        this.pendingIntent = pendingIntent;
        this.locationListener = callbackBinder == null ? null : RemoteLocationCallbackStub.asInterface(callbackBinder);
        if (fusedCallbackBinder == null) {
            fusedLocationProviderCallback = null;
        } else {
            IInterface queryLocalInterface = fusedCallbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            fusedLocationProviderCallback = queryLocalInterface instanceof FusedLocationCallback ? (FusedLocationCallback) queryLocalInterface : new FusedLocationCallbackProxy(fusedCallbackBinder);
        }
        this.fusedCallback = fusedLocationProviderCallback;
    }
}
