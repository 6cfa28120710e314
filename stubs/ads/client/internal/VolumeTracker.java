// Stand-in for an internal type of the mobile ads SDK (not served): the volume tracker.
package ads.client.internal;

public class VolumeTracker {
    public float volume;
    public SessionRegistry registry;
}
