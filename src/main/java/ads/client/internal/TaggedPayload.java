/*
 * An immutable pair of an integer code and a byte array. The array reference is stored as given,
 * without copying.
 */
package ads.client.internal;

public final class TaggedPayload {
    public final int code;
    public final byte[] payload;

    public TaggedPayload(int code, byte[] payload) {
        this.code = code;
        this.payload = payload;
    }
}
