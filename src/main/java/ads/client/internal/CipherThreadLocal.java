/*
 * Gives each thread its own AES/GCM-SIV/NoPadding Cipher from the default provider, made on that
 * thread's first get; a GeneralSecurityException becomes an IllegalStateException.
 */
package ads.client.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) CipherProvider.defaultProvider.create("AES/GCM-SIV/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
