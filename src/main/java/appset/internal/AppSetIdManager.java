/*
 * Gets the app set ID from the service and falls back to a shared local store when the service
 * reports certain errors.
 */
package appset.internal;

import android.content.Context;

import h.c.b.a.l.TaskImpl;

import java.util.concurrent.Executor;

public final class AppSetIdManager implements h.c.b.a.b.a {
    public final h.c.b.a.b.a appSetIdClient;
    public final h.c.b.a.b.a cache;
    public AppSetIdManager(Context context) {
        h.c.b.a.e.f_2 instance = h.c.b.a.e.f_2.INSTANCE;
        appSetIdClient = new AppSetIdClientApi(context, instance);
        h.c.b.a.b.a storage;
        // The class lock ensures that only one AppSetIdStorage is created, even if several
        // managers are built at once. The storage keeps the application context rather than the
        // caller's context.
        synchronized (AppSetIdStorage.class) {
            g.b.k.o_2.e_2.s(context, "Context must not be null");
            if (AppSetIdStorage.instance == null) {
                AppSetIdStorage.instance = new AppSetIdStorage(context.getApplicationContext());
            }
            storage = AppSetIdStorage.instance;
        }
        cache = storage;
    }

    @Override
    public final h.c.b.a.l.Task<h.c.b.a.b.AppSetIdInfo> getAppSetIdInfo() {
        h.c.b.a.l.Task<h.c.b.a.b.AppSetIdInfo> task = appSetIdClient.getAppSetIdInfo();
        AppSetIdErrorMapper errorMapper = new AppSetIdErrorMapper(this);
        TaskImpl pending = (TaskImpl) task;
        Executor executor = h.c.b.a.l.TaskExecutors.MAIN_THREAD;
        TaskImpl<h.c.b.a.b.AppSetIdInfo> mapped = new TaskImpl<>();
        // The caller receives mapped, which AppSetIdErrorMapper fills on the main thread executor
        // once the service task completes.
        pending.listeners.add(new h.c.b.a.l.ContinueWithTaskListener<>(executor, errorMapper, mapped));
        pending.flush();
        return mapped;
    }


}
