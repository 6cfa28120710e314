// Stand-in for an internal type of the mobile ads SDK (not served): a native ad request.
package ads.client.internal;

import javax.inject.Provider;

public class AdRequestImpl implements NativeAdRequest {
    /** Takes the request's errors. */
    public interface ErrorSink {
        void submit(ErrorResult result);
    }

    public final Config config = new Config();
    public final Provider<ErrorSink> errorHandler;

    public AdRequestImpl(Provider<ErrorSink> errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public Config getConfig() {
        return config;
    }
}
