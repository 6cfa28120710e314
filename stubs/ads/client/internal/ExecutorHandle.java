// Stand-in for an internal type of the mobile ads SDK (not served): a handle on the executor.
package ads.client.internal;

public final class ExecutorHandle {
    public final TaskExecutor executor;

    public ExecutorHandle(TaskExecutor executor) {
        this.executor = executor;
    }
}
