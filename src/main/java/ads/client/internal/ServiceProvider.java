/*
 * Supplier that assembles a new ServiceBundle on each get. The executor holder comes from its
 * provider, while the config holder, scheduler and task runner are read from the provider objects
 * themselves.
 */
package ads.client.internal;

import javax.inject.Provider;

public final class ServiceProvider implements Supplier {
    public final Provider<ExecutorHolder> executorHolderProvider;
    public final Provider<ConfigHolder> configHolderProvider;
    public final Provider<SchedulerHolder> schedulerHolderProvider;
    public final Provider<TaskRunner> taskRunnerProvider;

    public ServiceProvider(
            Provider<ExecutorHolder> executorHolderProvider, Provider<ConfigHolder> configHolderProvider,
            Provider<SchedulerHolder> schedulerHolderProvider, Provider<TaskRunner> taskRunnerProvider) {
        this.executorHolderProvider = executorHolderProvider;
        this.configHolderProvider = configHolderProvider;
        this.schedulerHolderProvider = schedulerHolderProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public final Object get() {
        // The last three providers must be ConfigModule, SchedulerModule and TaskModule; any other
        // Provider type throws ClassCastException here.
        return new ServiceBundle(
                this.executorHolderProvider.get(),
                ((ConfigModule) this.configHolderProvider).configHolder,
                ((SchedulerModule) this.schedulerHolderProvider).getScheduler(),
                ((TaskModule) this.taskRunnerProvider).taskRunner);
    }
}
