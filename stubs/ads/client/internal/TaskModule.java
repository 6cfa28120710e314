// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import javax.inject.Provider;

public class TaskModule implements Provider<TaskRunner> {
    public TaskRunner taskRunner = new TaskRunner();

    @Override
    public TaskRunner get() {
        return taskRunner;
    }
}
