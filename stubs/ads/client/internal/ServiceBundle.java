// Stand-in for an internal type of the mobile ads SDK (not served): a bundle of services.
package ads.client.internal;

public class ServiceBundle {
    public final ExecutorHolder executorHolder;
    public final ConfigHolder configHolder;
    public final SchedulerHolder schedulerHolder;
    public final TaskRunner taskRunner;

    public ServiceBundle(ExecutorHolder executorHolder, ConfigHolder configHolder, SchedulerHolder schedulerHolder, TaskRunner taskRunner) {
        this.executorHolder = executorHolder;
        this.configHolder = configHolder;
        this.schedulerHolder = schedulerHolder;
        this.taskRunner = taskRunner;
    }
}
