// Stand-in for an internal type of the mobile ads SDK (not served): reports rejected work.
package ads.client.internal;

import java.util.concurrent.RejectedExecutionException;

public interface ErrorReporter {
    void report(RejectedExecutionException error);
}
