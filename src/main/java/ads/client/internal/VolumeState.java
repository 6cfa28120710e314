/*
 * Holds enabled, muted and volume settings behind synchronized getters; the enabled flag counts
 * only once ready is set.
 */
package ads.client.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VolumeState {
    public boolean enabled = false;
    public boolean muted = false;
    public float volume = 0.0f;
    public final AtomicBoolean ready = new AtomicBoolean(false);

    public VolumeState() {
    }

    /**
     * Until ready is set the caller's default wins, so isEnabledOr(true) gives true even though
     * enabled starts false.
     */
    public final synchronized boolean isEnabledOr(boolean defaultValue) {
        return this.ready.get() ? this.enabled : defaultValue;
    }

    public final synchronized boolean isMuted() {
        return this.muted;
    }

    public final synchronized float getVolume() {
        return this.volume;
    }
}
