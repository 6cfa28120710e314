package app.listeners.settings;

import com.welrovan.ioslauncher.activity.HomeActivity;

import app.image.AppPreferences;
import app.prefs.PreferenceStore;

/**
 * Builds a single instance on the first getPrefs call, using HomeActivity.instance, and returns
 * the AppPreferences that instance captured.
 */
public final class SettingsHolder {

    public static SettingsHolder instance;
    /**
     * This initializer runs before the constructor body, so AppPreferences.getInstance is called
     * before PreferenceStore.instance is created.
     */
    public final AppPreferences prefs = AppPreferences.getInstance();

    public SettingsHolder(HomeActivity homeActivity) {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(homeActivity);
        }
    }

    public static AppPreferences getPrefs() {
        if (instance == null) {
            instance = new SettingsHolder(HomeActivity.instance);
        }
        return instance.prefs;
    }
}
