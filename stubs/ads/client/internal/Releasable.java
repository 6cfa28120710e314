// Stand-in for an internal type of the mobile ads SDK (not served): an engine that can be released.
package ads.client.internal;

public interface Releasable {
    void release();
}
