// Stand-in for an internal type of the mobile ads SDK (not served): a volume callback.
package ads.client.internal;

public interface VolumeCallback {
}
