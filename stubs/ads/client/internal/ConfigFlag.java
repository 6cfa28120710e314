// Stand-in for an internal type of the mobile ads SDK (not served): a configuration flag.
package ads.client.internal;

public final class ConfigFlag<T> {
    public final T defaultValue;

    public ConfigFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
