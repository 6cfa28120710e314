/*
 * Adapts a RemoteNativeAd to the NativeAdBase API. The constructor reads the remote's images,
 * videos, primary image and media content once and wraps each binder object in a local wrapper.
 * The text getters and star rating instead query the remote on every call. Every remote call
 * catches RemoteException and logs it. On failure, lists keep whatever was added before the error,
 * the primary image stays null, and getters return null.
 */
package ads.client.internal;

import android.os.IBinder;
import android.os.RemoteException;

import ads.api.formats.NativeAdBase;
import app.ads.signals.util.Logger;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdHolder extends NativeAdBase {
    public final RemoteNativeAd remote;
    public final List<NativeAdBase.Image> providers = new ArrayList<>();
    public final List<Object> mediaList = new ArrayList<>();
    public final ImageWrapper primary;

    public NativeAdHolder(RemoteNativeAd remote) {
        this.remote = remote;
        ImageWrapper wrapper = null;

        // Each of the four remote reads has its own try block. A failure in one still lets the
        // later reads run.
        try {
            List list = remote.getImages();
            if (list != null) {
                for (Object obj : list) {
                    // An entry that is not an IBinder, or whose interface lookup returns null, is
                    // skipped rather than added as a null element.
                    ImageRemote img = obj instanceof IBinder ? ImageStub.asInterface((IBinder) obj) : null;
                    if (img != null) {
                        providers.add(new ImageWrapper(img));
                    }
                }
            }
        } catch (RemoteException ex) {
            Logger.error("", ex);
        }

        try {
            List list = remote.getVideos();
            if (list != null) {
                for (Object obj : list) {
                    VideoRemote vid = obj instanceof IBinder ? VideoStub.asInterface((IBinder) obj) : null;
                    if (vid != null) {
                        mediaList.add(new VideoWrapper(vid));
                    }
                }
            }
        } catch (RemoteException ex) {
            Logger.error("", ex);
        }

        try {
            ImageRemote img = remote.getPrimaryImage();
            if (img != null) {
                wrapper = new ImageWrapper(img);
            }
        } catch (RemoteException ex) {
            Logger.error("", ex);
        }
        // Assigned after the try block, so the final field is set exactly once, to null when the
        // read failed or returned nothing.
        primary = wrapper;

        try {
            if (remote.getMediaContent() != null) {
                new MediaWrapper(remote.getMediaContent());
            }
        } catch (RemoteException ex) {
            Logger.error("", ex);
        }
    }

    @Override
    public final String getAdvertiser() {
        try {
            return remote.getAdvertiserName();
        } catch (RemoteException ex) {
            Logger.error("", ex);
            return null;
        }
    }

    @Override
    public final Double getStarRating() {
        try {
            double rating = remote.getStarRatingValue();
            // A value of -1.0 means no rating and is reported as null. For example, 4.5 is
            // returned boxed, while -1.0 gives null.
            if (rating != -1.0D) {
                return rating;
            } else {
                return null;
            }
        } catch (RemoteException ex) {
            Logger.error("", ex);
            return null;
        }
    }

    @Override
    public final String getBody() {
        try {
            return remote.getBodyText();
        } catch (RemoteException ex) {
            Logger.error("", ex);
            return null;
        }
    }
}
