// Stand-in for the ads SDK's video controller of a native ad's media content (not served; AdManager imports it under this short name).
package ads.client.internal;

import android.os.RemoteException;

import h.c.b.a.a.q;

public class ot {
    public final MediaContent a;
    public final q b = new q();

    public ot(MediaContent mediaContent) {
        this.a = mediaContent;
    }

    /** h() is the remote video controller. */
    public interface MediaContent {
        Object h() throws RemoteException;
    }
}
