// Stand-in for an internal type of the mobile ads SDK (not served): the native ad of the public API.
package ads.api.formats;

public abstract class NativeAdBase {
    /** An image of the ad. */
    public abstract static class Image {
    }

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract String getBody();
}
