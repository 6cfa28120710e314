// Stand-in for an internal type of the mobile ads SDK (not served): a registered listener.
package ads.client.internal;

public class ListenerEntry {
    public final Object listener;
    public boolean removed;
    public boolean notified;
    public final BitBuffer buffer = new BitBuffer();

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
