// Stand-in for an internal type of the mobile ads SDK (not served): the app info loader.
package ads.client.internal;

import android.content.Context;

public class AppInfoLoader {
    public final Context context;

    public AppInfoLoader(Context context) {
        this.context = context;
    }
}
