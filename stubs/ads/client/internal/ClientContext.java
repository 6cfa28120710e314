// Stand-in for an internal type of the mobile ads SDK (not served): the signal client's context.
package ads.client.internal;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

public class ClientContext {
    /** Turns the SDK's encrypted names back into text. */
    public interface Cipher {
        byte[] decrypt(byte[] value, String key) throws java.io.UnsupportedEncodingException;
    }

    public final Context context;
    public final ExecutorService executor;
    public final Cipher cipher;
    public final StatsReporter statsReporter;

    public ClientContext(Context context, ExecutorService executor, Cipher cipher, StatsReporter statsReporter) {
        this.context = context;
        this.executor = executor;
        this.cipher = cipher;
        this.statsReporter = statsReporter;
    }

    /** The SDK loads its hidden signal code here; without it no method is found. */
    public Method findMethod(String className, String methodName) {
        return null;
    }
}
