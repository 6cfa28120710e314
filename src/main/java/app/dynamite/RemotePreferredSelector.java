/*
 * Version policy that selects the remote module whenever its version is nonzero, and otherwise
 * falls back to the local one.
 */
package app.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemotePreferredSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final SelectionResult selectModule(Context context, String name, VersionSource versionSource) {
        SelectionResult result = new SelectionResult();
        result.remoteVersion = versionSource.getRemoteVersion(context, name, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
            return result;
        }
        // The local version is queried only when the remote one is 0, so after a remote choice
        // localVersion stays 0; if both are 0, selection stays 0.
        result.localVersion = versionSource.getLocalVersion(context, name);
        if (result.localVersion != 0) {
            result.selection = -1;
        }
        return result;
    }
}
