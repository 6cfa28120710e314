// Stand-in for the ads SDK's ad loader builder interface (implemented by h.c.b.a.h.a.fr) (not served; AdManager imports it under this short name).
package ads.client.internal;

import android.os.RemoteException;

import h.c.b.a.h.a.dr;
import h.c.b.a.h.a.ez;
import h.c.b.a.h.a.xq;

public interface gr {
    void M0(ez nativeAdLoadedListener) throws RemoteException;

    void J1(h.c.b.a.h.a.fx nativeAdOptions) throws RemoteException;

    void P3(xq adListener) throws RemoteException;

    dr b() throws RemoteException;
}
