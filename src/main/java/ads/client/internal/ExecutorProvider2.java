package ads.client.internal;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import ads.common.util.ViewUtil;

public final class ExecutorProvider2 implements Supplier {
    public final Provider<Loader> loaderProvider;

    public ExecutorProvider2(Provider<Loader> loaderProvider, Provider<Executor> executorProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        Loader loader = this.loaderProvider.get();
        TaskExecutor executor = ExecutorHub.defaultExecutor;
        ViewUtil.checkNotNull(executor);
        return new LoaderExecutor<>(loader, executor);
    }
}
