// Stand-in for the ads SDK's request parcel factory (not served; AdManager imports it under this short name).
package ads.client.internal;

import android.content.Context;

public class np {
    public static final np a = new np();

    /** The request as the loader takes it. */
    public et a(Context context, et request) {
        return request;
    }
}
