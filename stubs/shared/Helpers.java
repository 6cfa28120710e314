// Stands in for Play services' reply helper that reads an object wrapper back from a binder reply.
package shared;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.wrapper.WrapperImpl;
import wrapper.ObjectWrapper;

public final class Helpers {
    private Helpers() {
    }

    /** Reads a wrapper binder from the reply (the local object when in-process) and recycles the reply. */
    public static ObjectWrapper readObjectWrapper(Parcel reply) {
        try {
            final IBinder binder = reply.readStrongBinder();
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(WrapperImpl.DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            return new ObjectWrapper() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        } finally {
            reply.recycle();
        }
    }
}
