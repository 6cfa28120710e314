// Stands in for Play services' continueWithTask listener under its renamed name: runs the continuation on the
// executor and completes the target with the outcome of the task the continuation returns.
package h.c.b.a.l;

import java.util.concurrent.Executor;

public final class m_2<T, R> implements z.Listener<T> {
    public final Executor executor;
    public final a<T, g_2<R>> continuation;
    public final z<R> target;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public m_2(Executor executor, a continuation, z<R> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public void onComplete(final g_2<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                g_2<R> next;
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
                ((z<R>) next).listeners.add(new z.Listener<R>() {
                    @Override
                    public void onComplete(g_2<R> done) {
                        if (((z<R>) done).canceled) {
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
