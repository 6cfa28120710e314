/*
 * Holds an app entry's label, icon, launch intent and lock flag, plus a component name and user id
 * that the JSON constructor fills.
 */
package app.model;

import android.content.Intent;
import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoEntry {
    public CharSequence label;
    public Bitmap icon;
    public Intent intent;
    public boolean isLocked;

    public String componentName;
    public long userId;
    public AppInfoEntry() {

    }
    /**
     * Both "componentName" and "user" are optional; malformed JSON is logged and leaves the fields
     * null and 0.
     */
    public AppInfoEntry(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            if (obj.has("componentName")) {
                componentName = obj.getString("componentName");
            }
            if (obj.has("user")) {
                userId = obj.getLong("user");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Derived from the intent, not from the componentName field; returns null when there is no
     * intent or component.
     */
    public String getComponentName() {
        if (intent != null && intent.getComponent() != null) {
            return intent.getComponent().flattenToString();
        }
        return null;
    }
}
