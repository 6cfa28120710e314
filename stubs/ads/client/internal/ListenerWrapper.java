// Stand-in for an internal type of the mobile ads SDK (not served): the session's listeners.
package ads.client.internal;

import h.c.b.a.h.a.ax1;

public class ListenerWrapper {
    public final ax1 launcher;
    public final FlagValue webView;

    public ListenerWrapper(ax1 launcher, FlagValue webView) {
        this.launcher = launcher;
        this.webView = webView;
    }
}
