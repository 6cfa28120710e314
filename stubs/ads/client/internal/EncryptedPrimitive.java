// Stand-in for an internal type of the mobile ads SDK (not served): an encryption primitive.
package ads.client.internal;

public final class EncryptedPrimitive {
    public final byte[] key;
    public final int version;

    public EncryptedPrimitive(byte[] key, int version) {
        this.key = key;
        this.version = version;
    }
}
