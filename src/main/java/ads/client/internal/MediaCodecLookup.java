/*
 * Separates codec access by index and count from feature checks keyed by mime, name and
 * capabilities, plus a query about explicit secure decoders.
 */
package ads.client.internal;

import android.media.MediaCodecInfo;

public interface MediaCodecLookup {
    boolean supportsFeature(String mime, String name, MediaCodecInfo.CodecCapabilities caps);

    boolean requiresFeature(String mime, String name, MediaCodecInfo.CodecCapabilities caps);

    MediaCodecInfo codecInfoAt(int index);

    int codecCount();

    boolean hasExplicitSecureDecoders();
}
