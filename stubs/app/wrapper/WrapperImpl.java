// Stands in for Play services' object wrapper (ObjectWrapper): a binder carrying one in-process object.
package app.wrapper;

import android.os.Binder;
import android.os.IBinder;

import wrapper.ObjectWrapper;

public class WrapperImpl<T> extends Binder implements ObjectWrapper {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final T value;

    public WrapperImpl(T value) {
        this.value = value;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
