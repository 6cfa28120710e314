// Stand-in for the ads SDK's loaded native ad: the remote ad a and its icon c (not served; AdManager imports it under this short name).
package ads.client.internal;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import h.c.b.a.a.a0.b;

public abstract class a90 extends b {
    public RemoteNativeAd a;
    public Icon c;

    /** Headline b(), body e(), call to action i(), advertiser h(), media content A(). */
    public interface RemoteNativeAd {
        String b() throws RemoteException;

        String e() throws RemoteException;

        String i() throws RemoteException;

        String h() throws RemoteException;

        ot.MediaContent A() throws RemoteException;
    }

    public static class Icon {
        public Drawable b_3;
    }
}
