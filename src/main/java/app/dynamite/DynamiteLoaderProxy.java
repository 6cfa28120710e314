/*
 * Client-side binder proxy for a module loader service. Each method writes its arguments into a
 * fresh request parcel, the wrapper first and then the name and numbers, sends it with its own
 * transaction code, and reads an ObjectWrapper from the reply; a remote failure surfaces as
 * RemoteException. The order of writes must match the order in which the service reads them.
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

public final class DynamiteLoaderProxy extends BinderProxy implements IInterface {
    public final ObjectWrapper loadModuleWithFlag(ObjectWrapper wrapper, String name, boolean flag, long value) throws RemoteException {
        // Sends transaction 7, with the flag written as the int 1 or 0 and followed by the long
        // value.
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        return Helpers.readObjectWrapper(transactAndReadException(7, parcel));
    }

    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sends transaction 4 with the same wrapper, name and version layout that loadModule sends as
     * transaction 2.
     */
    public final ObjectWrapper loadModuleCompat(ObjectWrapper wrapper, String name, int version) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        return Helpers.readObjectWrapper(transactAndReadException(4, parcel));
    }

    public final ObjectWrapper loadModuleWithWrapper(ObjectWrapper wrapper, String name, int version, ObjectWrapper extra) throws RemoteException {
        // Sends transaction 8; it adds a second wrapper after the version.
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        ParcelHelper.writeInterface(parcel, extra);
        return Helpers.readObjectWrapper(transactAndReadException(8, parcel));
    }

    public final ObjectWrapper loadModule(ObjectWrapper wrapper, String name, int version) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        return Helpers.readObjectWrapper(transactAndReadException(2, parcel));
    }
}
