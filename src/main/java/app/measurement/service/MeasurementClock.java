package app.measurement.service;

import android.os.SystemClock;

/**
 * Wall-clock and elapsed-clock readings the tasks stamp at creation.
 */
public class MeasurementClock {
    public long currentTime() {
        return System.currentTimeMillis();
    }

    public long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }
}
