/*
 * Holds an encrypted sample's IV and its clear and encrypted sizes beside a MediaCodec CryptoInfo.
 */
package ads.client.internal;

import android.media.MediaCodec;
import android.os.Build;

public final class CryptoSampleInfo {
    public byte[] iv;
    public int[] clearSizes;
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final CryptoInfoHolder cryptoInfoHolder;
    public int[] encryptedSizes;

    public CryptoSampleInfo() {
        this.cryptoInfo = new MediaCodec.CryptoInfo();
        // Below API level N, where CryptoInfo.Pattern is absent, the holder stays null.
        this.cryptoInfoHolder = PlatformInfo.SDK_INT >= Build.VERSION_CODES.N ? new CryptoInfoHolder(this.cryptoInfo) : null;
    }
}
