// Stand-in for the media player library inside the ads SDK (not served): a byte buffer.
package ads.client.internal;

public class ParsableBuffer {
    public final byte[] data;

    public ParsableBuffer(int size) {
        this.data = new byte[size];
    }
}
