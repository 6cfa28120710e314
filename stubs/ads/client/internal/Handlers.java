// Stand-in for an internal type of the mobile ads SDK (not served): the default message handler.
package ads.client.internal;

public final class Handlers {
    public static final FlagKey<AdContainer> DEFAULT = (target, flags) -> {
    };
}
