/*
 * Hands out TagLogger instances that send error messages to the Android log under a chosen tag.
 */
package ads.client.internal;

import android.content.Context;
import android.util.Log;

/** Loggers that write under a caller's tag. */
public final class LoggerFactory {
    /** Logs under one tag. */
    public static final class TagLogger {
        public final String tag;

        TagLogger(String tag) {
            this.tag = tag;
        }

        public void error(Exception error, String message) {
            Log.e(tag, message, error);
        }
    }

    private LoggerFactory() {
    }

    public static TagLogger create(Context context, String tag) {
        // A null tag falls back to "Ads", the same tag that Logger writes under.
        return new TagLogger(tag == null ? "Ads" : tag);
    }
}
