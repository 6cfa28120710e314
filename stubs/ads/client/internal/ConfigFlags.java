// Stand-in for an internal type of the mobile ads SDK (not served): the flags the signals read.
package ads.client.internal;

public final class ConfigFlags {
    public static final ConfigFlag<Integer> appOpenVersionMin = new ConfigFlag<>(Integer.MAX_VALUE);
    public static final ConfigFlag<Boolean> appSwitchedEnabled = new ConfigFlag<>(false);
    public static final ConfigFlag<Boolean> viewSignalExtras = new ConfigFlag<>(false);
}
