/*
 * Static helpers for null-tolerant equality, PCM encodings and frame sizes, unsigned masks, hex
 * text and the app's version code.
 */
package ads.client.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;

/** Small helpers of the media code. */
public final class Util {
    private Util() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Null equals only null; otherwise the equals method of a decides.
        return a == null ? b == null : a.equals(b);
    }

    /** 16-bit, 8-bit, 24-bit, 32-bit and float PCM. */
    public static boolean isPcmEncoding(int encoding) {
        return encoding == AudioFormat.ENCODING_PCM_16BIT || encoding == AudioFormat.ENCODING_PCM_8BIT || encoding == 0x20000000 || encoding == 0x30000000 || encoding == AudioFormat.ENCODING_PCM_FLOAT;
    }

    /**
     * Returns bytes per frame, one sample for each channel: 16-bit stereo gives 2 * 2 = 4. Any
     * encoding outside the listed cases throws IllegalArgumentException.
     */
    public static int getPcmFrameSize(int encoding, int channelCount) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return channelCount;
            case AudioFormat.ENCODING_PCM_16BIT:
                return channelCount * 2;
            case 0x20000000:
                return channelCount * 3;
            case 0x30000000:
            case AudioFormat.ENCODING_PCM_FLOAT:
                return channelCount * 4;
            default:
                throw new IllegalArgumentException();
        }
    }

    public static long toUnsignedLong(long value) {
        // Keeps the low 32 bits, so -1L becomes 4294967295.
        return value & 0xFFFFFFFFL;
    }

    public static long toUnsignedLongHigh(long value) {
        // The unsigned shift brings the high 32 bits down with zero fill, so the result is never
        // negative.
        return value >>> 32;
    }

    /** The app's version code, 0 when it cannot be read. */
    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String toHexString(int value) {
        return Integer.toHexString(value);
    }

    public static int toUnsignedInt(int value) {
        // Keeps only the low 8 bits: -1 gives 255, and 256 gives 0.
        return value & 0xFF;
    }
}
