// Stand-in for an internal type of the mobile ads SDK (not served): a loaded ad.
package ads.client.internal;

public class AdResult {
    /** The ad's details. */
    public static class AdInfo {
        public AdSettings settings;
    }

    /** The response's metadata. */
    public static class Metadata {
        public final AdInfo adInfo = new AdInfo();
    }

    /** The ad response. */
    public static class Response {
        public final Metadata metadata = new Metadata();
    }

    public final Response response = new Response();
}
