// Stands in for Play services' BasePendingResult: a result that arrives later, once.
package services.common.api.internal;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class PendingResultBase<R> implements ResultHolder<R> {
    private final CountDownLatch ready = new CountDownLatch(1);
    private volatile R result;

    @Override
    public final void setResult(R result) {
        if (ready.getCount() == 0) {
            throw new IllegalStateException("Result has already been set");
        }
        this.result = result;
        ready.countDown();
    }

    public final boolean isReady() {
        return ready.getCount() == 0;
    }

    /** Waits up to the timeout; null when the result has not come. */
    public final R await(long time, TimeUnit unit) throws InterruptedException {
        return ready.await(time, unit) ? result : null;
    }
}
