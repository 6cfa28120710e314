// Stands in for Play services' continueWithTask listener: runs the continuation on the
// executor and completes the target with the outcome of the task the continuation returns.
package h.c.b.a.l;

import java.util.concurrent.Executor;

public final class ContinueWithTaskListener<T, R> implements TaskImpl.Listener<T> {
    public final Executor executor;
    public final Continuation<T, Task<R>> continuation;
    public final TaskImpl<R> target;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ContinueWithTaskListener(Executor executor, Continuation continuation, TaskImpl<R> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public void onComplete(final Task<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Task<R> next;
                try {
                    next = continuation.then(task);
                } catch (Exception e) {
                    target.setException(e);
                    return;
                }
                if (next == null) {
                    target.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                ((TaskImpl<R>) next).listeners.add(new TaskImpl.Listener<R>() {
                    @Override
                    public void onComplete(Task<R> done) {
                        if (((TaskImpl<R>) done).canceled) {
                            target.cancel();
                        } else if (done.getException() != null) {
                            target.setException(done.getException());
                        } else {
                            target.setResult(done.getResult());
                        }
                    }
                });
            }
        });
    }
}
