// Stand-in for an internal type of the mobile ads SDK (not served): the default event handler.
package ads.client.internal;

public final class EventHandlers {
    public static final EventHandler<HandlerTarget> DEFAULT_HANDLER = new EventHandler<HandlerTarget>() {
    };
}
