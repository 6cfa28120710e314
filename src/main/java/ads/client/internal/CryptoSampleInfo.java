package ads.client.internal;

import android.media.MediaCodec;

public final class CryptoSampleInfo {
    public byte[] iv;
    public int[] clearSizes;
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final CryptoInfoHolder cryptoInfoHolder;
    public int[] encryptedSizes;

    public CryptoSampleInfo() {
        this.cryptoInfo = new MediaCodec.CryptoInfo();
        this.cryptoInfoHolder = PlatformInfo.SDK_INT >= 24 ? new CryptoInfoHolder(this.cryptoInfo) : null;
    }
}
