// Stand-in for the ads SDK's key validators (not served).
package h.c.b.a.h.a;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public class b53 {
    public static void b(int version, int maxExpected) throws GeneralSecurityException {
        if (version < 0 || version > maxExpected) {
            throw new GeneralSecurityException("key has version " + version + "; only keys with version in range [0.."
                    + maxExpected + "] are supported");
        }
    }

    public static void a(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException("invalid key size " + sizeInBytes
                    + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
