// Stand-in for an internal type of the mobile ads SDK (not served): one cached signal and its expiry time.
package ads.client.internal;

import app.common.time.Clock;

public final class CachedSignal<S> {
    public final SignalFuture<S> future;
    public final long expiresAt;
    public final Clock clock;

    public CachedSignal(SignalFuture<S> future, long durationMillis, Clock clock) {
        this.future = future;
        this.clock = clock;
        this.expiresAt = clock.now() + durationMillis;
    }
}
