// Stand-in for an internal type of the mobile ads SDK (not served): the ad settings store.
package ads.client.internal;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AdSettingsStore {
    public final Context context;
    public boolean loaded;
    public final Map<String, Map<String, JSONObject>> settings = new HashMap<>();
    public JSONObject defaultSettings;

    public AdSettingsStore(Context context) {
        this.context = context;
    }

    /** The SDK fills the settings from its server; here there are none to load. */
    public void load() {
        loaded = true;
    }
}
