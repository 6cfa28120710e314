// Stand-in for an internal type of the mobile ads SDK (not served): an event handler.
package ads.client.internal;

public interface EventHandler<T> {
}
