// Stands in for Play services' DynamiteModule: finds a module's local and host versions, lets a policy choose, loads local modules.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;

import app.dynamite.DynamiteVersionSource;
import app.dynamite.LocalPreferredSelector;
import app.dynamite.SelectionResult;
import app.dynamite.VersionSource;

public final class DynamiteModule {
    /** Loading failed or no acceptable version exists. */
    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }

        public LoadingException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** A version policy: picks local (-1), remote (1) or none (0). */
    public interface VersionPolicy {
        SelectionResult selectModule(Context context, String name, VersionSource versionSource);
    }

    /** Prefers the higher version; the local one when the host has none. */
    public static final VersionPolicy PREFER_HIGHEST_OR_REMOTE_VERSION = new LocalPreferredSelector();

    public final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    /** Version of the module packaged in the app: its descriptor's MODULE_VERSION, 0 when absent. */
    public static int getLocalVersion(Context context, String name) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + name + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    /** Version the host offers. */
    public static int getRemoteVersion(Context context, String name) {
        return getRemoteVersion(context, name, false);
    }

    /** Version the host offers, asked through its module provider; 0 when there is no host. */
    public static int getRemoteVersion(Context context, String name, boolean useRemote) {
        Uri uri = Uri.parse("content://com.google.android.gms.chimera/" + (useRemote ? "api_force_staging" : "api") + "/" + name);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Lets the policy choose; a local module loads from the app itself, a remote one needs the host's loader. */
    public static DynamiteModule load(Context context, VersionPolicy policy, String name) throws LoadingException {
        SelectionResult result = policy.selectModule(context, name, new DynamiteVersionSource());
        if (result.selection == -1) {
            return new DynamiteModule(context.getApplicationContext());
        }
        if (result.selection == 1) {
            throw new LoadingException("Remote load of " + name + " needs the host's module loader, which is absent");
        }
        throw new LoadingException("No acceptable module " + name + " found. Local version is " + result.localVersion
                + " and remote version is " + result.remoteVersion + ".");
    }

    /** Instantiates a binder class of the module. */
    public IBinder instantiate(String className) throws LoadingException {
        try {
            return (IBinder) moduleContext.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new LoadingException("Failed to instantiate module class " + className, e);
        }
    }
}
