/*
 * Executor that forwards each command to the wrapped executor and routes a
 * RejectedExecutionException to the error reporter instead of throwing it.
 */
package ads.client.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorWrapper implements Executor {
    public final Executor executor;
    public final ErrorReporter errorReporter;

    public ExecutorWrapper(Executor executor, ErrorReporter errorReporter) {
        this.executor = executor;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            this.executor.execute(command);
        } catch (RejectedExecutionException e) {
            // A rejected command is then not run, and the caller sees no exception.
            this.errorReporter.report(e);
        }
    }
}
