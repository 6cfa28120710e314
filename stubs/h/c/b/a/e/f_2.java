// Stands in for Play services' GoogleApiAvailability under its renamed name: is the host installed at a version.
package h.c.b.a.e;

import android.content.Context;

import services.common.internal.ServiceClient;

public class f_2 {
    public static final f_2 INSTANCE = new f_2();

    /** 0 when the host is installed at minVersion or later, else the failure code. */
    public int checkHostVersion(Context context, int minVersion) {
        return ServiceClient.checkHostVersion(context, minVersion);
    }
}
