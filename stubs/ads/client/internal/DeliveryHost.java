// Stand-in for an internal type of the mobile ads SDK (not served): the owner of an error dispatcher.
package ads.client.internal;

public class DeliveryHost {
    /** Delivers error parcels. */
    public interface Dispatcher {
        void deliver(AdErrorParcel error);
    }

    /** The object holding the dispatcher. */
    public static class Host {
        public Dispatcher dispatcher;
    }

    public final Host host = new Host();
}
