package app.image;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.model.AppInfoEntry;

public class ToastUtil {
    /** The locked apps are kept beside the passcode, in the app-lock preference file. */
    public static final String LOCK_PREFS = "PREF_SCREEN_RECORDER";
    public static final String KEY_LOCKED_APPS = "locked_apps";

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** One app of one profile: its flattened component and the profile's serial number. */
    public static String getLockKey(String componentName, long userSerial) {
        return componentName + "#" + userSerial;
    }

    /** The lock keys of the saved apps, read back through AppInfoEntry(String). */
    public static HashSet<String> loadLockedKeys(Context context) {
        HashSet<String> keys = new HashSet<String>();
        for (AppInfoEntry entry : loadLockedApps(context)) {
            keys.add(getLockKey(entry.componentName, entry.userId));
        }
        return keys;
    }

    /** The saved apps, each with its component and profile serial only. */
    public static ArrayList<AppInfoEntry> loadLockedApps(Context context) {
        ArrayList<AppInfoEntry> apps = new ArrayList<AppInfoEntry>();
        Set<String> saved = lockPrefs(context).getStringSet(KEY_LOCKED_APPS, null);
        if (saved != null) {
            for (String json : saved) {
                AppInfoEntry entry = new AppInfoEntry(json);
                if (entry.componentName != null) {
                    apps.add(entry);
                }
            }
        }
        return apps;
    }

    /** Replaces the saved set with the given apps, each stored as {"componentName", "user"}. */
    public static void saveLockedApps(Context context, List<AppInfoEntry> apps) {
        HashSet<String> saved = new HashSet<String>();
        for (AppInfoEntry entry : apps) {
            String component = entry.getComponentName() != null ? entry.getComponentName() : entry.componentName;
            if (component == null) {
                continue;
            }
            try {
                JSONObject obj = new JSONObject();
                obj.put("componentName", component);
                obj.put("user", entry.userId);
                saved.add(obj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        lockPrefs(context).edit().putStringSet(KEY_LOCKED_APPS, saved).commit();
    }

    public static SharedPreferences lockPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(LOCK_PREFS, Context.MODE_MULTI_PROCESS);
    }
}
