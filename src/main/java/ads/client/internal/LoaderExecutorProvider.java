/*
 * Supplies a new LoaderExecutor on each get call, pairing a fresh Loader from the provider with
 * the shared default executor.
 */
package ads.client.internal;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import ads.common.util.ViewUtil;

public final class LoaderExecutorProvider implements Supplier {
    public final Provider<Loader> loaderProvider;

    public LoaderExecutorProvider(Provider<Loader> loaderProvider, Provider<Executor> executorProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        Loader loader = this.loaderProvider.get();
        TaskExecutor executor = ExecutorHub.defaultExecutor;
        // Throws NullPointerException when no default executor has been set.
        ViewUtil.checkNotNull(executor);
        return new LoaderExecutor<>(loader, executor);
    }
}
