// Stand-in for an internal type of the mobile ads SDK (not served): the native ad's owner.
package ads.client.internal;

import java.util.concurrent.Executor;

public class NativeAdOwner {
    /** The request's state. */
    public static class RequestState {
        public AdSettings settings;
    }

    /** The runtime the owner posts to. */
    public interface Runtime {
        Executor getExecutor();
    }

    public final RequestState requestState = new RequestState();
    public final Runtime runtime;

    public NativeAdOwner(Runtime runtime) {
        this.runtime = runtime;
    }
}
