/*
 * Static wrappers over android.util.Log that write each message at its level under the single tag
 * "Ads"; only error attaches a throwable.
 */
package app.ads.signals.util;

import android.util.Log;

/** The ads code's log, under one tag. */
public final class Logger {
    private static final String TAG = "Ads";

    private Logger() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
