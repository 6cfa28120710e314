// Stand-in for an internal component of the mobile ads SDK (not served): the banner factory.
package app.ads.signals.util;

import android.content.Context;
import android.content.res.Configuration;

public class BannerFactory {
    /** True on a small screen, where the overlay is shown compact. */
    public static boolean isCompact(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size <= Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }
}
