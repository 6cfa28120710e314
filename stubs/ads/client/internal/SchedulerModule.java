// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import javax.inject.Provider;

public class SchedulerModule implements Provider<SchedulerHolder> {
    public SchedulerHolder getScheduler() {
        return new SchedulerHolder();
    }

    @Override
    public SchedulerHolder get() {
        return getScheduler();
    }
}
