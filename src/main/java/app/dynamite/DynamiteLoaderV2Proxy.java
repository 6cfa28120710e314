/*
 * Client-side binder proxy for the second loader interface. Both methods write the same wrapper,
 * name, version and extra wrapper into a request parcel, send it with transaction code 3 or 2, and
 * read an ObjectWrapper from the reply.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.base.BinderProxy;
import binder.base.ParcelHelper;
import shared.Helpers;
import wrapper.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends BinderProxy implements IInterface {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper loadModuleCompat(ObjectWrapper wrapper, String name, int version, ObjectWrapper extra) throws RemoteException {
        // The parcel is read in the order it is written, so the order wrapper, name, version,
        // extra must match what the service expects.
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        ParcelHelper.writeInterface(parcel, extra);
        return Helpers.readObjectWrapper(transactAndReadException(3, parcel));
    }

    public final ObjectWrapper loadModule(ObjectWrapper wrapper, String name, int version, ObjectWrapper extra) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        ParcelHelper.writeInterface(parcel, extra);
        return Helpers.readObjectWrapper(transactAndReadException(2, parcel));
    }
}
