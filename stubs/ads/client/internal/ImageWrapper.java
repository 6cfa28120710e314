// Stand-in for an internal type of the mobile ads SDK (not served): a native ad image.
package ads.client.internal;

import ads.api.formats.NativeAdBase;

public class ImageWrapper extends NativeAdBase.Image {
    public final ImageRemote remote;

    public ImageWrapper(ImageRemote remote) {
        this.remote = remote;
    }
}
