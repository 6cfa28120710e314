// Stand-in for an internal type of the mobile ads SDK (not served): a configuration key.
package ads.client.internal;

public final class ConfigKey<T> {
    public final String name;
    public final T defaultValue;

    private ConfigKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static <T> ConfigKey<T> of(String name, T defaultValue) {
        return new ConfigKey<>(name, defaultValue);
    }
}
