package appset.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app-set id kept on the device when the service cannot give one: a random id of this app's
 * scope, made once and kept while it is used. An id left unused for EXPIRY_MS is cleared (by
 * ClearExpiredIdRunnable, run before each read) and a new one is made.
 */
public final class AppSetIdStorage implements h.c.b.a.b.a {
    public static AppSetIdStorage instance;

    /** Thirteen months of 30.5 days: an id unused that long is cleared. */
    public static final long EXPIRY_MS = 13L * 2635200000L;

    public final Context context;

    public AppSetIdStorage(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /** When the stored id expires, or -1 when no use time is stored. */
    public long getExpirationTime() {
        long lastUsed = prefs().getLong("app_set_id_last_used_time", -1L);
        return lastUsed == -1L ? -1L : lastUsed + EXPIRY_MS;
    }

    @Override
    public synchronized h.c.b.a.l.Task<h.c.b.a.b.AppSetIdInfo> getAppSetIdInfo() {
        new ClearExpiredIdRunnable(this).run();
        String id = prefs().getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        prefs().edit().putString("app_set_id", id)
                .putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit();
        h.c.b.a.l.TaskImpl<h.c.b.a.b.AppSetIdInfo> task = new h.c.b.a.l.TaskImpl<>();
        task.setResult(new h.c.b.a.b.AppSetIdInfo(id, h.c.b.a.b.AppSetIdInfo.SCOPE_APP));
        return task;
    }
}
