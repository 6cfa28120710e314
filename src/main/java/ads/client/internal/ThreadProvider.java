/*
 * Supplier that wraps the shared default TaskExecutor in a new ExecutorHandle on each get.
 */
package ads.client.internal;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import ads.common.util.ViewUtil;

public final class ThreadProvider implements Supplier {
    public ThreadProvider(Provider<Executor> executorProvider) {}

    @Override
    public final Object get() {
        TaskExecutor executor = ExecutorHub.defaultExecutor;
        // The shared executor must be set before get runs.
        ViewUtil.checkNotNull(executor);
        return new ExecutorHandle(executor);
    }
}
