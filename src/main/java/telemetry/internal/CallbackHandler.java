package telemetry.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to a given Looper, with an optional Callback. It adds no behaviour of its own.
 */
public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

}
