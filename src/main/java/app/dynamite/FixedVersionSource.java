/*
 * VersionSource with a constant local version and a remote version of 0, so both shown selectors
 * can only choose the local module.
 */
package app.dynamite;

import android.content.Context;

public final class FixedVersionSource implements VersionSource {
    public final int version;

    public FixedVersionSource(int version) {
        this.version = version;
    }

    @Override
    public final int getRemoteVersion(Context context, String name, boolean useRemote) {
        return 0;
    }

    @Override
    public final int getLocalVersion(Context context, String name) {
        return this.version;
    }
}
