/*
 * Produces the signal set by passing the provided SignalSource and the shared default executor to
 * SignalModule.provideSignals, then checking the result for null.
 */
package ads.client.internal;

import javax.inject.Provider;

import ads.common.util.ViewUtil;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalSetProvider implements Supplier {
    public final Provider<SignalSource> source;

    @Override
    public final Object get() {
        SignalSource secretsInterface = source.get();
        // The executor is read from ExecutorHub on each call and must already be set, or the null
        // check fails.
        TaskExecutor executor = ExecutorHub.defaultExecutor;
        ViewUtil.checkNotNull(executor);
        Set signals = SignalModule.provideSignals(secretsInterface, executor);
        ViewUtil.checkNotNull(signals);
        return signals;
    }

    public SignalSetProvider(
            SignalModule parent,
            Provider<SignalSource> secretsInterface,
            Provider<Executor> executor)
    {
        this.source = secretsInterface;
    }
}
