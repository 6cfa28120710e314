// Stands in for Play services' GoogleApi under its renamed name: connects the Api's client and runs calls on it.
package h.c.b.a.e.m;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

public class c<O extends a.d> {
    /** Call settings. */
    public static final class a {
        public static final a c = new a();
    }

    public final Context context;
    public final h.c.b.a.e.m.a<O> api;
    public final O options;
    public final a settings;

    public c(Context context, h.c.b.a.e.m.a<O> api, O options, a settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Connects a client, runs the call on it, and disconnects when the call's task completes. */
    public <R> h.c.b.a.l.Task<R> runCall(int method, final h.c.b.a.e.m.k.n_2 call) {
        final h.c.b.a.l.TaskCompletionSource<R> source = new h.c.b.a.l.TaskCompletionSource<>();
        final h.c.b.a.e.m.a.f_2[] client = new h.c.b.a.e.m.a.f_2[1];
        Listener listener = new Listener() {
            @Override
            public void onConnected(Bundle connectionHint) {
                try {
                    call.call.accept(client[0], source);
                } catch (RuntimeException e) {
                    source.task.setException(e);
                }
            }

            @Override
            public void onConnectionSuspended(int cause) {
                if (!source.task.isComplete()) {
                    source.task.setException(new b(new Status(7, "Connection suspended")));
                }
            }

            @Override
            public void onConnectionFailed(int errorCode) {
                source.task.setException(new b(new Status(errorCode, null)));
            }
        };
        // Each call builds, connects and then drops a fresh client on the main looper, unlike Play
        // services' GoogleApi, whose shared manager keeps one client per Api on its own handler
        // thread and reuses it across calls.
        client[0] = api.builder.buildClient(context, Looper.getMainLooper(), new h.c.b.a.e.n.d(), options, listener, listener);
        source.task.listeners.add(new h.c.b.a.l.TaskImpl.Listener<R>() {
            @Override
            public void onComplete(h.c.b.a.l.Task<R> task) {
                client[0].disconnect();
            }
        });
        client[0].connect();
        return source.task;
    }

    private interface Listener extends h.c.b.a.e.m.k.f_2, h.c.b.a.e.m.k.l_2 {
    }
}
