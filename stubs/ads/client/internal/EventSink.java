// Stand-in for an internal type of the mobile ads SDK (not served): delivers an event to a listener.
package ads.client.internal;

public interface EventSink {
    void deliver(Object listener);
}
