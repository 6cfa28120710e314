/*
 * Rewrites the outcome of a failed app set ID task. Succeeded and canceled tasks pass through
 * unchanged. Failures carrying certain status codes are replaced either by the stored ID or by a
 * new failed task with a readable message.
 */
package appset.internal;

import h.c.b.a.l.TaskImpl;

public final class AppSetIdErrorMapper implements h.c.b.a.l.Continuation {
    public final AppSetIdManager manager;

    public AppSetIdErrorMapper(AppSetIdManager appSetIdManager) {
        manager = appSetIdManager;
    }

    @Override
    public final Object then(h.c.b.a.l.Task task) {
        // The cast requires the task to be a TaskImpl.
        if (task.isSuccessful() || ((TaskImpl) task).canceled) {
            return task;
        }
        Exception exception = task.getException();
        if ((exception instanceof h.c.b.a.e.m.b)) {
            int statusCode = ((h.c.b.a.e.m.b) exception).f.g_3;
            // these status codes fall back to the locally stored app set ID
            if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                return manager.cache.getAppSetIdInfo();
            }
            // Status 43000 gives the internal error message and status 15 gives the timeout one.
            // For example, code 15 yields "The operation to get app set ID timed out. Please try
            // again later." Any other code keeps the original task.
            if (statusCode == 43000 || statusCode == 15) {
                StringBuilder sb = new StringBuilder("Failed to get app set ID due to an internal error. Please try again later.");
                if (statusCode == 15) {
                    sb = new StringBuilder("The operation to get app set ID timed out. Please try again later.");
                }
                Exception cause = new Exception(sb.toString());
                return h.c.b.a.e.p.d.k(cause);
            } else {
                return task;
            }
        } else {
            return task;
        }
    }

}
