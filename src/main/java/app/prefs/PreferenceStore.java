package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PreferenceStore {
    public final Context context;
    public final SharedPreferences defaultPrefs;
    public final String prefsName;

    public PreferenceStore(final Context context, final String prefsName) {
        this.context = context.getApplicationContext();
        // A null or empty name falls back to the package name plus "_preferences", the default
        // preferences file name.
        this.prefsName = TextUtils.isEmpty(prefsName) ? this.context.getPackageName() + "_preferences" : prefsName;

        this.defaultPrefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
    }

    /**
     * The first prefs passed wins. With none, or with a null array, defaultPrefs is used.
     */
    public final SharedPreferences resolvePrefs(final SharedPreferences... prefs) {
        return prefs != null && prefs.length > 0 ? prefs[0] : defaultPrefs;
    }

    /**
     * Always reads defaultPrefs, and keyRsid is used directly as the key string.
     */
    public boolean getBoolean2(final String keyRsid, final boolean def) {
        return resolvePrefs(this.defaultPrefs).getBoolean(keyRsid,
                def);
    }

    /**
     * keyRsid is a string resource id, resolved to the key name on every call.
     */
    public int getInt2(final int keyRsid, final int def, final SharedPreferences... prefs) {
        return resolvePrefs(prefs).getInt(context.getString(keyRsid), def);
    }
}
