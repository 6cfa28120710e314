/*
 * Declares a single callback that receives a ListenerEvent.
 */
package ads.client.internal;

public interface EventListener {
    void onEventReceived(ListenerEvent event);
}
