// Stand-in for an internal type of the mobile ads SDK (not served): the session's listeners.
package ads.client.internal;

import h.c.b.a.h.a.RewardedAdOverlayLauncher;

public class ListenerWrapper {
    public final RewardedAdOverlayLauncher launcher;
    public final FlagValue webView;

    public ListenerWrapper(RewardedAdOverlayLauncher launcher, FlagValue webView) {
        this.launcher = launcher;
        this.webView = webView;
    }
}
