// Stand-in for an internal type of the mobile ads SDK (not served): the SDK's background executor.
package ads.client.internal;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor, SignalExecutor {
}
