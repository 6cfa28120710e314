package ads.client.internal;

import ads.common.util.ViewUtil;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalSetProvider implements Supplier {
    public final InstanceProvider<SignalSource> source;

    @Override
    public final Object get() {
        SignalSource secretsInterface = source.get();
        TaskExecutor executor = ExecutorPool.defaultExecutor;
        ViewUtil.checkNotNull(executor);
        Set signals = SignalModule.provideSignals(secretsInterface, executor);
        ViewUtil.checkNotNull(signals);
        return signals;
    }

    public SignalSetProvider(
            SignalModule parent,
            InstanceProvider<SignalSource> secretsInterface,
            InstanceProvider<Executor> executor)
    {
        this.source = secretsInterface;
    }
}
