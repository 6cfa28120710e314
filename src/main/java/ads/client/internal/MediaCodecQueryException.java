package ads.client.internal;

/** Exception thrown when a query for {@code MediaCodec} capabilities fails for any reason. */
public final class MediaCodecQueryException extends Exception {
    /** Creates a new instance with the specified cause. */
    public MediaCodecQueryException(Throwable cause) {
        // The message is the same for every failure; the cause carries what actually went wrong.
        super("Failed to query underlying media codecs", cause);
    }
}
