/*
 * Builds an EncryptedPrimitive from an EncryptedKey's raw key bytes and the version of its params.
 */
package ads.client.internal;

import java.security.GeneralSecurityException;

public final class EncryptedPrimitiveFactory extends PrimitiveFactory {
    public EncryptedPrimitiveFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object getPrimitive(Object key) throws GeneralSecurityException {
        EncryptedKey encryptedKey = (EncryptedKey) key;
        // Null params fall back to KeyParams.DEFAULT_PARAMS for the version.
        return new EncryptedPrimitive(encryptedKey.keyBytes.toByteArray(),
                (encryptedKey.params == null
                        ? KeyParams.DEFAULT_PARAMS : encryptedKey.params).version);
    }
}
