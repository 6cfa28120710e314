// Stands in for Play services' Task implementation: completes once, then tells its listeners.
package h.c.b.a.l;

import java.util.ArrayList;
import java.util.List;

public final class TaskImpl<T> extends Task<T> {
    public interface Listener<T> {
        void onComplete(Task<T> task);
    }

    /** Listeners waiting for completion; add(listener) queues, flush runs them once complete. */
    public final class ListenerQueue {
        private final List<Listener<T>> queued = new ArrayList<>();

        public void add(Listener<T> listener) {
            boolean run;
            synchronized (lock) {
                queued.add(listener);
                run = complete;
            }
            if (run) {
                flush();
            }
        }
    }

    private final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    private boolean complete;
    /** Canceled. */
    public boolean canceled;
    private T result;
    private Exception exception;

    /** Runs the queued listeners if the task is complete. */
    public void flush() {
        List<Listener<T>> toRun;
        synchronized (lock) {
            if (!complete) {
                return;
            }
            toRun = new ArrayList<>(listeners.queued);
            listeners.queued.clear();
        }
        for (Listener<T> listener : toRun) {
            listener.onComplete(this);
        }
    }

    /** Completes with a result. */
    public void setResult(T value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flush();
    }

    /** Completes with a failure. */
    public void setException(Exception failure) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = failure;
        }
        flush();
    }

    /** Completes as canceled. */
    public void cancel() {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            canceled = true;
        }
        flush();
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            // A failed task's getResult throws a plain RuntimeException around the failure here,
            // where Play services throws a RuntimeExecutionException.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            // A canceled task gives null here, unlike Play services, whose getResult throws
            // CancellationException for a canceled task.
            return result;
        }
    }
}
