// Stand-in for the ads SDK's AES-SIV primitive factory: the cipher is not part of this build (not served).
package h.c.b.a.h.a;

import java.security.GeneralSecurityException;

public class xx2 extends uv2<mv2, x03> {
    public xx2(Class<mv2> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public mv2 getPrimitive(x03 key) throws GeneralSecurityException {
        throw new GeneralSecurityException("AES-SIV is not available");
    }
}
