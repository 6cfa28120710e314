/*
 * Creates a new ViewSignalProvider on each get call from the executor, the view group kept by the
 * view-group module, the context and the request config's signal names.
 */
package ads.client.internal;

import javax.inject.Provider;

import android.content.Context;
import android.view.ViewGroup;

public final class AdViewFactory implements Supplier {
    public final Provider<SignalExecutor> executorProvider;
    public final Provider<Context> contextProvider;
    public final Provider<RequestConfig> configProvider;
    public final Provider<ViewGroup> viewGroupProvider;

    public AdViewFactory(
            Provider<SignalExecutor> executorProvider,
            Provider<Context> contextProvider,
            Provider<RequestConfig> configProvider,
            Provider<ViewGroup> viewGroupProvider
             ) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.viewGroupProvider = viewGroupProvider;
    }

    @Override
    public final Object get() {
        // The context, config and view-group providers are cast to their concrete module classes,
        // so any other Provider implementation makes get throw a ClassCastException.
        return new ViewSignalProvider(this.executorProvider.get(), ((ViewGroupModule) this.viewGroupProvider).holder.viewGroup,
                ((ContextModule) this.contextProvider).provide(), ((RequestConfigModule) this.configProvider).provide().signalNames);
    }
}
