// Stand-in for an internal type of the mobile ads SDK (not served): an encrypted key.
package ads.client.internal;

public final class EncryptedKey {
    public ByteData keyBytes = ByteData.EMPTY;
    public KeyParams params;
}
