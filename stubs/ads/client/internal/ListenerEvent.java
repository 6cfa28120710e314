// Stand-in for an internal type of the mobile ads SDK (not served): an event with its payload.
package ads.client.internal;

public class ListenerEvent {
    public Object payload;
}
