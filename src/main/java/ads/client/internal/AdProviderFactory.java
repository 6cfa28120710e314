package ads.client.internal;

import common.util.ViewUtil;

public final class AdProviderFactory implements Supplier {
    public final Provider<RequestConfig> configProvider;
    public final Provider<ClientVersionInfo> versionInfoProvider;
    public final Provider<RequestOptions> optionsProvider;

    public AdProviderFactory(Provider<SignalExecutor> executorProvider,
                             Provider<RequestConfig> configProvider,
                             Provider<ClientVersionInfo> versionInfoProvider,
                             Provider<RequestOptions> optionsProvider) {
        this.configProvider = configProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        SignalExecutor executor = ExecutorHolder.executor;
        ViewUtil.checkNotNull(executor);
        return new SignalProvider(executor, ((RequestConfigModule) this.configProvider).provide(),
                ((ClientVersionInfoModule) this.versionInfoProvider).provide(), ((RequestOptionsModule) this.optionsProvider).get());
    }
}
