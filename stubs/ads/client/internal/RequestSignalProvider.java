// Stand-in for an internal type of the mobile ads SDK (not served): the request signal provider.
package ads.client.internal;

public class RequestSignalProvider implements SignalProvider<SignalContributor> {
    public final SignalExecutor executor;
    public final RequestConfig config;
    public final ClientVersionInfo versionInfo;
    public final RequestOptions options;

    public RequestSignalProvider(SignalExecutor executor, RequestConfig config, ClientVersionInfo versionInfo, RequestOptions options) {
        this.executor = executor;
        this.config = config;
        this.versionInfo = versionInfo;
        this.options = options;
    }

    @Override
    public SignalFuture<SignalContributor> provide() {
        return executor.submitSignal(() -> new AppOpenSignals(null, versionInfo, false));
    }
}
