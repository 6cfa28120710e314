/*
 * When PollingScheduler has a handler, posts its task immediately and its delayed task 200 ms
 * later; with no handler it does nothing.
 */
package ads.client.internal;

import android.os.Handler;

public final class DelayedPoster implements Runnable {

    @Override
    public final void run() {
        Handler handler = PollingScheduler.handler;
        if(handler != null) {
            handler.post(PollingScheduler.task);
            PollingScheduler.handler.postDelayed(PollingScheduler.delayedTask, 200L);
        }
    }
}
