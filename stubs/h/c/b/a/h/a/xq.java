// Stand-in for the ads SDK's ad listener binder: the loader reports its answers here (not served).
package h.c.b.a.h.a;

import android.os.RemoteException;

import h.c.b.a.a.k_2;

public interface xq {
    /** The load failed with this error (the stand-in loaders answer no fill). */
    void c(k_2 error) throws RemoteException;
}
