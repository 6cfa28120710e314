package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PreferenceStore {
    public final Context context;
    public final SharedPreferences preferences;
    public final String prefsName;
    /** The store SettingsHolder creates from the home screen. */
    public static PreferenceStore instance;

    public PreferenceStore(final Context context) {
        this(context, null);
    }

    public PreferenceStore(final Context context, final String prefsName) {
        this.context = context.getApplicationContext();
        // A null or empty name falls back to the package name plus "_preferences", the default
        // preferences file name.
        this.prefsName = TextUtils.isEmpty(prefsName) ? this.context.getPackageName() + "_preferences" : prefsName;

        this.preferences = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
    }

    /**
     * The first prefs passed wins. With none, or with a null array, preferences is used.
     */
    public final SharedPreferences resolvePrefs(final SharedPreferences... prefs) {
        return prefs != null && prefs.length > 0 ? prefs[0] : preferences;
    }

    /**
     * Always reads preferences; key is the key string itself.
     */
    public boolean getBoolean(final String key, final boolean def) {
        return resolvePrefs(this.preferences).getBoolean(key,
                def);
    }

    /**
     * keyRsid is a string resource id, resolved to the key name on every call.
     */
    public int getInt(final int keyRsid, final int def, final SharedPreferences... prefs) {
        return resolvePrefs(prefs).getInt(context.getString(keyRsid), def);
    }
}
