/*
 * Shared precondition checks, future helpers, error conversion and null-tolerant listener calls.
 * The check methods throw unchecked exceptions that carry no message. getResult turns a blocking
 * wait into a call with no checked exceptions, and withTimeout wraps a future so that a scheduled
 * task can fail it after the delay.
 */
package ads.common.util;

import android.content.Context;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import ads.client.internal.AdErrorParcel;
import ads.client.internal.ObjectConsumer;
import ads.client.internal.SignalFuture;
import ads.client.internal.SignalFutureImpl;
import ads.client.internal.Transformer;
import app.ads.signals.util.Logger;

/** Preconditions, future helpers and listener calls shared by the ads code. */
public final class ViewUtil {
    private ViewUtil() {
    }

    /**
     * Returns the value unchanged so the check can be used inline; null throws a
     * NullPointerException with no message.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    /** Waits for the future; a failure comes back unchecked. */
    public static <T> T getResult(SignalFuture<T> future) {
        try {
            return future.get();
        } catch (ExecutionException e) {
            // Unwraps the cause, so callers find the original failure inside the
            // IllegalStateException instead of the ExecutionException layer.
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared, so code
            // further up the stack can still see the interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static <T> SignalFuture<T> immediateFuture(T value) {
        SignalFutureImpl<T> future = new SignalFutureImpl<>();
        future.complete(value);
        return future;
    }

    /** The same result, or a TimeoutException once the time has passed. */
    public static <T> SignalFuture<T> withTimeout(SignalFuture<T> future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        SignalFutureImpl<T> result = SignalFutureImpl.wrap(future);
        // A future that is already done gets no timer, so nothing is scheduled on the executor.
        if (!result.isDone()) {
            scheduler.schedule(() -> result.completeExceptionally(new TimeoutException()), timeout, unit);
        }
        return result;
    }

    public static SignalFuture transform(SignalFuture future, Transformer transform, Executor executor) {
        return (SignalFuture) SignalFutureImpl.wrap(future).thenApplyAsync(transform::apply, executor);
    }

    public static AdErrorParcel toAdError(Throwable error, int code) {
        // A null error gives a parcel with a null message; the code is passed through as given.
        return new AdErrorParcel(code, error == null ? null : error.getMessage());
    }

    public static void logError(String message, Throwable error, String where) {
        // The location comes first, so ("failed", e, "load") logs "load: failed".
        Logger.error(where + ": " + message, error);
    }

    public static <T> void callIfNotNull(T target, ObjectConsumer<T> consumer) {
        if (target != null) {
            consumer.accept(target);
        }
    }

    public static <T> void notifyListener(AtomicReference<T> reference, ObjectConsumer<T> consumer) {
        // Reads the reference once, so a listener cleared at the same moment is either called with
        // its earlier value or skipped.
        callIfNotNull(reference.get(), consumer);
    }

    /** Another key the item may stand under; this app registers no aliases. */
    public static String findAlias(Context context, String itemKey, String groupKey) {
        return null;
    }

    /** "package-version", as the ad request reports the app. */
    public static String describePackage(Context context, String packageName, String version) {
        return packageName + "-" + version;
    }
}
