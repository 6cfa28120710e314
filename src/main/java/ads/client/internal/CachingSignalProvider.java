package ads.client.internal;

import app.common.time.Clock;

import java.util.concurrent.atomic.AtomicReference;

/**
 * @param <S> Type of the signal produced by the underlying provider.
 */
public final class CachingSignalProvider<S extends SignalContributor> implements SignalProvider<S> {
    public final SignalProvider<S> delegate;

    /** Duration for which signals remain valid or fresh. */
    public final long durationMillis;

    public final Clock clock;

    /**
     * Latest cache entry.
     */
    public final AtomicReference<CachedSignal<S>> cachedSignal = new AtomicReference<>();

    public CachingSignalProvider(
            SignalProvider<S> delegate,
            long durationMillis,
            Clock clock) {
        this.clock = clock;
        this.delegate = delegate;
        this.durationMillis = durationMillis;
    }

    @Override
    public final SignalFuture<S> provide() {
        // The get and set are not atomic together, so concurrent callers may each call the
        // delegate, and the last set wins.
        CachedSignal<S> current = cachedSignal.get();
        // Replace the entry when there is none or it has expired.
        if (current == null || current.expiresAt < current.clock.now()) {
            // The future is cached rather than its result, so callers within the window share one
            // pending request.
            current = new CachedSignal<>(delegate.provide(), durationMillis, clock);
            cachedSignal.set(current);
        }
        return current.future;
    }
}
