// Stand-in for an internal type of the mobile ads SDK (not served): a session's lock.
package ads.client.internal;

public class SessionLock {
    public final Object lock = new Object();
}
