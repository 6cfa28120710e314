// Stand-in for an internal type of the mobile ads SDK (not served): the ads configuration flags.
package ads.client.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsConfig {
    /** Flags by key; an unset key is off. */
    public static final class Flags {
        private final Map<String, Boolean> values = new ConcurrentHashMap<>();

        public Boolean get(String key) {
            return values.getOrDefault(key, false);
        }

        public void set(String key, boolean value) {
            values.put(key, value);
        }
    }

    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();
}
