// Stand-in for the ads SDK's native ad options parcel (the one stand-in is h.c.b.a.h.a.fx) (not served; AdManager imports it under this short name).
package ads.client.internal;

public class fx extends h.c.b.a.h.a.fx {
    public fx(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, fu videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
        super(version, returnUrlsForImageAssets, imageOrientation, requestMultipleImages, adChoicesPlacement,
                videoOptions, customMuteThisAd, mediaAspectRatio);
    }
}
