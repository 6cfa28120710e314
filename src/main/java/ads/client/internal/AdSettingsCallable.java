/*
 * Finds the per-item settings JSON for a ViewSupplier and pairs it with the store's default
 * settings in an AdSettingsResult. The lookup uses the supplier's group key and its config's item
 * key, and runs only when the SETTINGS_LOOKUP flag is on and both keys are present. The defaults
 * are returned only when the DEFAULT_SETTINGS flag is on, so either half of the result may be
 * null.
 */
package ads.client.internal;

import java.util.Map;
import java.util.concurrent.Callable;

import ads.common.util.ViewUtil;

import org.json.JSONObject;

public final class AdSettingsCallable implements Callable {
    public final ViewSupplier source;

    public AdSettingsCallable(ViewSupplier supplier) {
        this.source = supplier;
    }

    @Override
    public final Object call() {
        ViewSupplier source = this.source;
        AdSettingsStore store = source.settingsStore;
        String itemKey = source.config.itemKey;
        String groupKey = source.groupKey;
        if (store == null) {
            throw null;
        }
        JSONObject jSONObject;
        if (AdsConfig.instance.flags.get(AdConfigKeys.SETTINGS_LOOKUP).booleanValue() && itemKey != null && groupKey != null) {
            // Loads the store on first use, so the settings map is only read after load has run.
            if (!store.loaded) {
                store.load();
            }
            // Settings are nested by group key and then item key; a missing group gives null
            // without trying the alias.
            Map<String, JSONObject> group = store.settings.get(groupKey);
            if (group != null) {
                jSONObject = group.get(itemKey);
                if (jSONObject == null) {
                    // Falls back to the alias of the item key.
                    String alias = ViewUtil.findAlias(store.context, itemKey, groupKey);
                    if (alias != null) {
                        jSONObject = group.get(alias);
                    } else {
                        jSONObject = null;
                    }
                }
            } else {
                jSONObject = null;
            }
        } else {
            jSONObject = null;
        }
        AdSettingsStore store2 = source.settingsStore;
        if (store2 == null) {
            throw null;
        }
        JSONObject defaults = AdsConfig.instance.flags.get(AdConfigKeys.DEFAULT_SETTINGS).booleanValue() ? store2.defaultSettings : null;
        return new AdSettingsResult(jSONObject, defaults);
    }
}
