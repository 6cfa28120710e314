/*
 * VersionSource that passes both version queries straight to the DynamiteModule static methods,
 * with the same context, name and remote flag.
 */
package app.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSource implements VersionSource {
    @Override
    public final int getRemoteVersion(Context context, String name, boolean useRemote) {
        return DynamiteModule.getRemoteVersion(context, name, useRemote);
    }

    @Override
    public final int getLocalVersion(Context context, String name) {
        return DynamiteModule.getLocalVersion(context, name);
    }
}
