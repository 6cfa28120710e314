/*
 * Ties a pending TaskCompletionSource to the callback binder, so that handleTransaction can
 * complete its task.
 */
package appset.internal;

public final class AppSetIdTaskCallback extends AppSetIdCallbackResultStub {
    public final h.c.b.a.l.TaskCompletionSource taskSource;

    public AppSetIdTaskCallback(h.c.b.a.l.TaskCompletionSource taskSource) {
        super();

        this.taskSource = taskSource;
    }
}
