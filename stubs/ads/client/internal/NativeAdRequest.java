// Stand-in for an internal type of the mobile ads SDK (not served): a native ad request.
package ads.client.internal;

public interface NativeAdRequest {
    /** The request's configuration. */
    class Config {
        public int errorCode;
    }

    Config getConfig();
}
