// Stand-in for an internal type of the mobile ads SDK (not served): waits for the ad's view.
package ads.client.internal;

import ads.common.util.ViewUtil;

public final class ViewFinder {
    /** The loaded view; the SDK waits for the page here, the stand-in has it at once. */
    public static SignalFuture find(FlagValue webView, String url, String token) {
        return ViewUtil.immediateFuture(webView);
    }
}
