// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): an immutable byte string.
package ads.client.internal;

public class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);
    private final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
