/*
 * Event listener that passes each event's payload, not the event, to the stored callback on the
 * calling thread.
 */
package ads.client.internal;

public final class ForwardingListener implements EventListener {
    public final EventCallback callback;

    public ForwardingListener(EventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onEventReceived(ListenerEvent event) {
        this.callback.invoke(event.payload);
    }
}
