// Stand-in for the ads SDK's native ad options parcel, read back by NativeAdOptionsCreator (ads.client.internal.fx extends it) (not served).
package h.c.b.a.h.a;

import android.os.Parcel;
import android.os.Parcelable;

public class fx implements Parcelable {
    public static final Parcelable.Creator<fx> CREATOR = new NativeAdOptionsCreator();

    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final fu videoOptions;
    public final boolean customMuteThisAd;
    public final int mediaAspectRatio;

    public fx(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, fu videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAd = customMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Field ids 1-8 in the order NativeAdOptionsCreator reads them. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = g.b.k.o_2.e_2.d(parcel);
        g.b.k.o_2.e_2.writeInt(parcel, 1, version);
        g.b.k.o_2.e_2.writeBoolean(parcel, 2, returnUrlsForImageAssets);
        g.b.k.o_2.e_2.writeInt(parcel, 3, imageOrientation);
        g.b.k.o_2.e_2.writeBoolean(parcel, 4, requestMultipleImages);
        g.b.k.o_2.e_2.writeInt(parcel, 5, adChoicesPlacement);
        g.b.k.o_2.e_2.I1(parcel, 6, videoOptions, flags, false);
        g.b.k.o_2.e_2.writeBoolean(parcel, 7, customMuteThisAd);
        g.b.k.o_2.e_2.writeInt(parcel, 8, mediaAspectRatio);
        g.b.k.o_2.e_2.Z1(parcel, start);
    }
}
