// Stand-in for an internal type of the mobile ads SDK (not served): looked-up settings.
package ads.client.internal;

import org.json.JSONObject;

public class AdSettingsResult {
    public final JSONObject settings;
    public final JSONObject defaults;

    public AdSettingsResult(JSONObject settings, JSONObject defaults) {
        this.settings = settings;
        this.defaults = defaults;
    }
}
