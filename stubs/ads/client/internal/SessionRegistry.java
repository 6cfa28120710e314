// Stand-in for an internal type of the mobile ads SDK (not served): the tracked ad sessions.
package ads.client.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();
    public final List<TrackedSession> sessions = new CopyOnWriteArrayList<>();

    public Iterable<TrackedSession> sessions() {
        return sessions;
    }
}
