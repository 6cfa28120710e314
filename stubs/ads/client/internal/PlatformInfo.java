// Stand-in for the media player library inside the ads SDK (not served): the platform level.
package ads.client.internal;

import android.os.Build;

public final class PlatformInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
