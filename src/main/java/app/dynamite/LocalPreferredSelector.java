/*
 * Version policy that queries both the local and the remote version and stores them, with its
 * choice, in a SelectionResult.
 */
package app.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalPreferredSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final SelectionResult selectModule(Context context, String name, VersionSource versionSource) {
        SelectionResult result = new SelectionResult();
        result.localVersion = versionSource.getLocalVersion(context, name);
        result.remoteVersion = versionSource.getRemoteVersion(context, name, true);
        int localVersion = result.localVersion;
        int remoteVersion = result.remoteVersion;
        // Picks the newer version; a tie goes to the remote one.
        if (localVersion != 0 || remoteVersion != 0) {
            // For example local 3 and remote 5 gives 1, local 5 and remote 3 gives -1, and 0 for
            // both gives 0, selecting neither.
            result.selection = remoteVersion >= localVersion ? 1 : -1;
        } else {
            result.selection = 0;
        }
        return result;
    }
}
