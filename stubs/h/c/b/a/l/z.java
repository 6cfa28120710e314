// Stands in for Play services' Task implementation under its renamed name: completes once, then tells its listeners.
package h.c.b.a.l;

import java.util.ArrayList;
import java.util.List;

public final class z<T> extends g_2<T> {
    public interface Listener<T> {
        void onComplete(g_2<T> task);
    }

    /** Listeners waiting for completion; a(listener) queues, flush runs them once complete. */
    public final class ListenerQueue {
        private final List<Listener<T>> listeners = new ArrayList<>();

        public void a(Listener<T> listener) {
            boolean run;
            synchronized (lock) {
                listeners.add(listener);
                run = complete;
            }
            if (run) {
                h();
            }
        }
    }

    private final Object lock = new Object();
    public final ListenerQueue b_3 = new ListenerQueue();
    private boolean complete;
    /** Canceled. */
    public boolean d;
    private T result;
    private Exception exception;

    /** Runs the queued listeners if the task is complete. */
    public void h() {
        List<Listener<T>> toRun;
        synchronized (lock) {
            if (!complete) {
                return;
            }
            toRun = new ArrayList<>(b_3.listeners);
            b_3.listeners.clear();
        }
        for (Listener<T> listener : toRun) {
            listener.onComplete(this);
        }
    }

    /** Completes with a result. */
    public void e(T value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        h();
    }

    /** Completes with a failure. */
    public void f(Exception failure) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = failure;
        }
        h();
    }

    /** Completes as canceled. */
    public void cancel() {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            d = true;
        }
        h();
    }

    @Override
    public Exception a() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public boolean d() {
        synchronized (lock) {
            return complete && !d && exception == null;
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
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }
}
