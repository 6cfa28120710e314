package app.image;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.launcher3.ShortcutInfo;
import com.intelligenttool.ioslauncher.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.AppInfoEntry;
import app.model.ShortcutOverride;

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
                JSONObject json = new JSONObject();
                json.put("componentName", component);
                json.put("user", entry.userId);
                saved.add(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        lockPrefs(context).edit().putStringSet(KEY_LOCKED_APPS, saved).commit();
    }

    public static SharedPreferences lockPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(LOCK_PREFS, Context.MODE_MULTI_PROCESS);
    }

    /** The key, in AppPreferences' "app" file, holding the edited names/icons as one JSON object. */
    public static final String EDIT_ICONS_KEY = "editIcons";

    /** The name of a library id (0, 2..10); an unknown id reads as library 0. */
    public static String getLibraryName(int library, Context context) {
        String[] names = context.getResources().getStringArray(R.array.library_names);
        return names[library >= 0 && library < names.length ? library : 0];
    }

    /** Sorts the apps A-Z by title, ignoring case, for the indexed lists. */
    public static void processLibraryItems(ArrayList<ShortcutInfo> items) {
        sortByTitle(items);
    }

    /** A rename can move an app in the A-Z list: the edited list is put back in order. */
    public static void saveShortcutList(List<ShortcutInfo> shortcuts) {
        sortByTitle(shortcuts);
    }

    public static void sortByTitle(List<ShortcutInfo> items) {
        Collections.sort(items, (a, b) -> String.valueOf(a.title).compareToIgnoreCase(String.valueOf(b.title)));
    }

    /**
     * Stores the overrides as one JSON object, each map key naming an object with the keys
     * ShortcutOverride(String) reads back.
     */
    public static void saveEditIcons(Context context, HashMap<String, ShortcutOverride> editIcons) {
        JSONObject all = new JSONObject();
        try {
            for (Map.Entry<String, ShortcutOverride> entry : editIcons.entrySet()) {
                ShortcutOverride override = entry.getValue();
                all.put(entry.getKey(), new JSONObject().put("componentName", override.componentName)
                        .put("user", override.userId).put("isChangeName", override.nameChanged)
                        .put("isChangeIcon", override.iconChanged));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString(EDIT_ICONS_KEY, all.toString()).commit();
    }

    public static HashMap<String, ShortcutOverride> loadEditIcons(Context context) {
        HashMap<String, ShortcutOverride> editIcons = new HashMap<>();
        try {
            JSONObject all = new JSONObject(context.getSharedPreferences("app", Context.MODE_PRIVATE).getString(EDIT_ICONS_KEY, "{}"));
            for (Iterator<String> keys = all.keys(); keys.hasNext(); ) {
                String key = keys.next();
                editIcons.put(key, new ShortcutOverride(all.getJSONObject(key).toString()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return editIcons;
    }
}
