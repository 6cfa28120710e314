// Stand-in for an internal type of the mobile ads SDK (not served): the SDK registry holding the flags.
package ads.client.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SdkRegistry {
    /** Flag values set by the SDK's configuration; unset flags read their default. */
    public static final class Flags {
        private final Map<ConfigFlag<?>, Object> values = new ConcurrentHashMap<>();

        public <T> T read(ConfigFlag<T> flag) {
            Object value = values.get(flag);
            return value == null ? flag.defaultValue : (T) value;
        }

        public <T> void write(ConfigFlag<T> flag, T value) {
            values.put(flag, value);
        }
    }

    public static final SdkRegistry current = new SdkRegistry();
    public final Flags flags = new Flags();
}
