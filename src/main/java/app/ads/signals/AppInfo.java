package app.ads.signals;

import android.content.Context;
import android.content.pm.PackageManager;

import app.ads.signals.util.Logger;
import app.common.packages.PackageInfoProvider;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stores contextual information about an application given by a context.
 */
public final class AppInfo
{

	public final Context appContext;

	public final String adUnitId;

	public String sessionId;

	public String token;

	public final Map<String, String> headers;

	public final String packageVersion;

	/**
	 * Creates a new app info holder.
	 *
	 * @param context the context of the application
	 * @param adUnitId the ad unit id
	 */
	public AppInfo(Context context, String adUnitId) {
		// Keeps the application context so the given, possibly short-lived, context is not
		// retained.
		this.appContext = context.getApplicationContext();
		this.adUnitId = adUnitId;
		this.headers = new TreeMap<>();
		String packageName = context.getPackageName();

		String versionString;
		try {
			PackageInfoProvider provider = PackageInfoProvider.get(context);
			String versionName = provider.getPackageInfo(context.getPackageName(), 0).versionName;
			// A null version name appears as "null"; e.g. "com.x" and "1.2" give "com.x-1.2",
			// presized to 5+1+3=9.
			StringBuilder builder = (new StringBuilder(String.valueOf(packageName).length() + 1 + String.valueOf(versionName).length())).append(packageName).append("-");
			versionString = builder.append(versionName).toString();
		} catch (PackageManager.NameNotFoundException e) {
			Logger.error("Unable to get package version name for reporting", e);
			// The fallback "<package>-missing" ensures packageVersion is always assigned.
			versionString = String.valueOf(packageName).concat("-missing");
		}

		this.packageVersion = versionString;
	}
}
