/*
 * Looks up the app's own package info and returns ViewUtil.describePackage built from the package
 * name and its versionCode as a decimal string.
 */
package ads.client.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import ads.common.util.ViewUtil;

import java.util.concurrent.Callable;

public final class VersionCallable implements Callable {
    public final AppInfoLoader owner;

    public VersionCallable(AppInfoLoader owner) { this.owner = owner;}

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        Context context = owner.context;
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return ViewUtil.describePackage(context, context.getPackageName(), Integer.toString(info.versionCode));
    }
}
