// Stand-in for an internal type of the mobile ads SDK (not served): the ad web view.
package ads.client.internal;

public interface FlagValue {
    void setActive(boolean active);

    void setTransparentBackground(boolean transparent);

    void setPlaying(boolean playing);
}
