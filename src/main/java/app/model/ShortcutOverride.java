/*
 * Records whether a component's name or icon was changed for a user, built from JSON or from a
 * component name and user id.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ShortcutOverride {
    public String componentName;
    public long userId;
    public boolean nameChanged;
    public boolean iconChanged;

    /**
     * Keys "componentName", "user", "isChangeName" and "isChangeIcon" are each optional; missing
     * keys leave null, 0 or false, and a JSONException is logged, keeping fields read before it.
     */
    public ShortcutOverride(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if (obj.has("componentName")) {
                componentName = obj.getString("componentName");
            }
            if (obj.has("user")) {
                userId = obj.getLong("user");
            }
            if (obj.has("isChangeName")) {
                nameChanged = obj.getBoolean("isChangeName");
            }
            if (obj.has("isChangeIcon")) {
                iconChanged = obj.getBoolean("isChangeIcon");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ShortcutOverride(String componentName, long userId) {
        this.componentName = componentName;
        this.userId = userId;
    }
}
