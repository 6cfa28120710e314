/*
 * Static helpers that read and write one preferences file through the application context in
 * MODE_MULTI_PROCESS. A missing key reads as false from getBoolean and as null from getString.
 * putBoolean commits synchronously, so the value is stored before it returns.
 */
package app.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Utility class for managing shared preferences
 */
public class ScreenRecorderPrefs {
	private static final String PREF_NAME = "PREF_SCREEN_RECORDER";

	public static boolean getBoolean(Context ctx, String key) {
		SharedPreferences prefs = ctx.getApplicationContext()
				.getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
		// Returns true only when no preferences object comes back; otherwise a missing key gives
		// false.
		if (prefs != null) {
			return prefs.getBoolean(key, false);
		}
		return true;
	}

	public static String getString(String key, Context context) {
		SharedPreferences prefs = context.getApplicationContext()
				.getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
		return prefs.getString(key, null);

	}

	/**
	 * commit blocks until the write finishes, and the annotation silences the lint warning that
	 * prefers apply.
	 */
	@SuppressLint("ApplySharedPref")
	public static void putBoolean(String key, Context ctx, boolean value) {
		SharedPreferences prefs = ctx.getApplicationContext()
				.getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
}
