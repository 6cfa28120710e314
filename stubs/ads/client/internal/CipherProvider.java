// Stand-in for an internal type of the mobile ads SDK (not served): the cipher factory.
package ads.client.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherProvider {
    public static final CipherProvider defaultProvider = new CipherProvider();

    public Cipher create(String transformation) throws GeneralSecurityException {
        return Cipher.getInstance(transformation);
    }
}
