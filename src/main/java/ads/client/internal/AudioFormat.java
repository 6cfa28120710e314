package ads.client.internal;

/** Represents the attributes of an audio format. */
public final class AudioFormat {
    public static final AudioFormat NOT_SET =
            new AudioFormat(-1, -1, -1);

    /** The sample rate. */
    public final int sampleRate;
    /** The number of channels. */
    public final int channelCount;
    /** The encoding constant. */
    public final int encoding;
    /** The number of bytes used to represent one audio frame, or -1 for non-PCM encodings. */
    public final int pcmFrameSize;

    /**
     * Creates an instance.
     *
     * @param sampleRate The sample rate.
     * @param channelCount The number of channels.
     * @param encoding The encoding constant.
     */
    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        pcmFrameSize =
                Util.isPcmEncoding(encoding)
                        ? Util.getPcmFrameSize(encoding, channelCount)
                        : -1;
    }

    @Override
    public final String toString() {
        return "AudioFormat["
                + "sampleRate="
                + sampleRate
                + ", channelCount="
                + channelCount
                + ", encoding="
                + encoding
                + ']';
    }
}
