/*
 * Holds the rendering timeout config key, defaulting to 60000 ms, one minute.
 */
package ads.client.internal;

public final class RenderingConfig {
    public static final ConfigKey<Long> TIMEOUT_MS = ConfigKey.of(
            "gads:rendering:timeout_ms", 60000L);
}
