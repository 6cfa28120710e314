// Stand-in for an internal type of the mobile ads SDK (not served): a settings lookup.
package ads.client.internal;

public class ViewSupplier {
    /** The looked-up item. */
    public static class Config {
        public String itemKey;
    }

    public AdSettingsStore settingsStore;
    public final Config config = new Config();
    public String groupKey;
}
