/*
 * Removes the stored app set ID and its last used time once the ID has expired.
 */
package appset.internal;

import android.content.Context;
import android.util.Log;

public final class ClearExpiredIdRunnable implements Runnable {
    public final AppSetIdStorage appSetIdStorage;

    public ClearExpiredIdRunnable(AppSetIdStorage appSetIdStorage) {
        this.appSetIdStorage = appSetIdStorage;
    }

    @Override
    public final void run() {
        AppSetIdStorage storage = appSetIdStorage;
        long expirationTime = storage.getExpirationTime();
        // An expiration time of -1 skips clearing. Otherwise, for example, an expiration of 1000
        // ms with a current time of 1500 ms clears both entries.
        if (expirationTime != -1 && System.currentTimeMillis() > expirationTime) {
            Context context = storage.context;
            // commit writes synchronously and returns false on failure, which is then logged. Each
            // key uses its own edit, so a failure to remove one key does not stop removal of the
            // other.
            if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id").commit()) {
                String packageName = String.valueOf(context.getPackageName());
                // When the package name is empty, the message is logged without a package suffix.
                Log.e("AppSet", packageName.length() != 0
                        ? "Failed to clear app set ID generated for App ".concat(packageName)
                        : new String("Failed to clear app set ID generated for App "));
            }
            if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                String packageName = String.valueOf(context.getPackageName());
                Log.e("AppSet", packageName.length() != 0
                        ? "Failed to clear app set ID last used time for App ".concat(packageName)
                        : new String("Failed to clear app set ID last used time for App "));
            }
        }
    }
}
