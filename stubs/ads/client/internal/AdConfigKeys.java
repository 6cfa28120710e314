// Stand-in for an internal type of the mobile ads SDK (not served): the configuration keys.
package ads.client.internal;

public final class AdConfigKeys {
    public static final String SETTINGS_LOOKUP = "settings_lookup";
    public static final String DEFAULT_SETTINGS = "default_settings";
}
