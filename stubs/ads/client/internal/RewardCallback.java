// Stand-in for an internal type of the mobile ads SDK (not served): maps the loaded view to the session.
package ads.client.internal;

public class RewardCallback implements Transformer {
    public final AdBundle bundle;
    public final FlagValue webView;
    public final AdConfigData config;
    public final LoadSession session;

    public RewardCallback(AdBundle bundle, FlagValue webView, AdConfigData config, LoadSession session) {
        this.bundle = bundle;
        this.webView = webView;
        this.config = config;
        this.session = session;
    }

    @Override
    public Object apply(Object view) {
        return session;
    }
}
