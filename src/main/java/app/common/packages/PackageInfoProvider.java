/*
 * Looks up PackageInfo through the package manager of a context; AppInfo uses it to build its
 * package-version string.
 */
package app.common.packages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Reads package information through the context's package manager. */
public final class PackageInfoProvider {
    private final PackageManager packageManager;

    private PackageInfoProvider(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public static PackageInfoProvider get(Context context) {
        // Builds a new wrapper on each call; nothing is cached.
        return new PackageInfoProvider(context.getPackageManager());
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        // An unknown package name raises NameNotFoundException, which callers such as AppInfo
        // catch.
        return packageManager.getPackageInfo(packageName, flags);
    }
}
