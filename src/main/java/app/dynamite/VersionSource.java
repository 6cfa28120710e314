/*
 * Supplies a module's remote and local version numbers for a context and name.
 */
package app.dynamite;

import android.content.Context;

public interface VersionSource {
    int getRemoteVersion(Context context, String name, boolean useRemote);

    int getLocalVersion(Context context, String name);
}
