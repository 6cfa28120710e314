/*
 * Holds a scheduler and reusable touch events, and hands out a token future that already holds
 * null but is wrapped with a flag-set timeout on that scheduler.
 */
package ads.client.internal;

import android.content.Context;
import android.view.MotionEvent;

import ads.common.util.ViewUtil;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdTouchTracker {
    /**
     * Action 1 is ACTION_UP, and action 0, used for downEvent, is ACTION_DOWN; both events sit at
     * time and position zero.
     */
    public MotionEvent upEvent = MotionEvent.obtain(0, 0, 1, 0.0f, 0.0f, 0);
    public final ScheduledExecutorService scheduler;
    public MotionEvent downEvent = MotionEvent.obtain(0, 0, 0, 0.0f, 0.0f, 0);

    public AdTouchTracker(Context context, ScheduledExecutorService scheduler, TouchConfig touchConfig) {
        this.scheduler = scheduler;
    }

    public final SignalFuture<String> fetchToken() {
        SignalFuture<String> tokenFuture = SignalFutureImpl.wrap(
                ViewUtil.immediateFuture(null));

        long timeoutMs = FlagStore.timeoutMs.get().longValue();

        // Resolves to null, bounded by the configured timeout.
        return (SignalFutureImpl) ViewUtil.withTimeout(
                        tokenFuture, timeoutMs, TimeUnit.MILLISECONDS, scheduler);
    }
}
