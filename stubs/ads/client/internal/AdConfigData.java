// Stand-in for an internal type of the mobile ads SDK (not served): an ad's configuration.
package ads.client.internal;

import h.c.b.a.h.a.le2;

public class AdConfigData extends le2 {
    /** Where the ad came from. */
    public static class RequestInfo {
        public String requestUrl;
        public String requestToken;
    }

    public int orientation;
    public String adUnitId;
    public final RequestInfo requestInfo = new RequestInfo();
    public boolean isFullScreen;
    public boolean hasOverlay;
}
