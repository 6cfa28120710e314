// Stand-in for the ads SDK's ad loader binder (not served).
package h.c.b.a.h.a;

import android.os.RemoteException;

import ads.client.internal.et;

public interface dr {
    void l2(et request) throws RemoteException;
}
