/*
 * Builds a new RequestSignalProvider on each get call from the shared default executor and the
 * values of three injected providers. The providers are held as the plain Provider interface but
 * are cast to their concrete module classes when used, so any other Provider implementation makes
 * get throw a ClassCastException.
 */
package ads.client.internal;

import javax.inject.Provider;

import ads.common.util.ViewUtil;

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
        // Reads the executor from a static ExecutorHub field and checks it is not null before
        // anything is built.
        SignalExecutor executor = ExecutorHub.defaultExecutor;
        ViewUtil.checkNotNull(executor);
        return new RequestSignalProvider(executor, ((RequestConfigModule) this.configProvider).provide(),
                ((ClientVersionInfoModule) this.versionInfoProvider).provide(), ((RequestOptionsModule) this.optionsProvider).get());
    }
}
