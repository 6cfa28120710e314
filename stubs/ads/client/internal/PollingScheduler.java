// Stand-in for an internal type of the mobile ads SDK (not served): the polling schedule.
package ads.client.internal;

import android.os.Handler;

public final class PollingScheduler {
    public static Handler handler;
    public static Runnable task;
    public static Runnable delayedTask;
}
