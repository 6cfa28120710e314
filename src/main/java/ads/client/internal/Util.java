package ads.client.internal;

import android.content.Context;
import android.content.pm.PackageManager;

/** Small helpers of the media code. */
public final class Util {
    private Util() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** 16-bit, 8-bit, 24-bit, 32-bit and float PCM. */
    public static boolean isPcmEncoding(int encoding) {
        return encoding == 2 || encoding == 3 || encoding == 0x20000000 || encoding == 0x30000000 || encoding == 4;
    }

    public static int getPcmFrameSize(int encoding, int channelCount) {
        switch (encoding) {
            case 3:
                return channelCount;
            case 2:
                return channelCount * 2;
            case 0x20000000:
                return channelCount * 3;
            case 0x30000000:
            case 4:
                return channelCount * 4;
            default:
                throw new IllegalArgumentException();
        }
    }

    public static long toUnsignedLong(long value) {
        return value & 0xFFFFFFFFL;
    }

    public static long toUnsignedLongHigh(long value) {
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
        return value & 0xFF;
    }
}
