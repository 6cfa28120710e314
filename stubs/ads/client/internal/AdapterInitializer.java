// Stand-in for an internal type of the mobile ads SDK (not served): the adapter initialiser.
package ads.client.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdapterInitializer {
    /** Follows which adapters are ready. */
    public interface Tracker {
        void markReady(String adapter);

        void markFailed(String adapter, String reason);
    }

    /** Hears of each adapter's result. */
    public interface Listener {
        void notifyEvent(AdapterReadyEvent event);

        void onFailure(String adapter, String reason);
    }

    /** One adapter's status: ready, its description and the latency in ms. */
    public static final class Status {
        public final boolean ready;
        public final String description;
        public final int latency;

        public Status(boolean ready, String description, int latency) {
            this.ready = ready;
            this.description = description;
            this.latency = latency;
        }
    }

    public final Map<String, Status> statuses = new ConcurrentHashMap<>();
    public final Tracker tracker;
    public final Listener listener;

    public AdapterInitializer(Tracker tracker, Listener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    public static void recordStatus(AdapterInitializer initializer, String adapter, boolean ready, String description, int latency) {
        initializer.statuses.put(adapter, new Status(ready, description, latency));
    }
}
