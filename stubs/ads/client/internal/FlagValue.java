// Stand-in for an internal type of the mobile ads SDK (not served): the ad web view.
package ads.client.internal;

import h.c.b.a.h.a.vl0;

public interface FlagValue extends vl0 {
    void setActive(boolean active);

    void setTransparentBackground(boolean transparent);

    void setPlaying(boolean playing);
}
