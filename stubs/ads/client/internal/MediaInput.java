// Stand-in for the media player library inside the ads SDK (not served): a media input.
package ads.client.internal;

public interface MediaInput {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
