// Stand-in for the ads SDK's AES-GCM-SIV primitive factory: the cipher is not part of this build (not served).
package h.c.b.a.h.a;

import java.security.GeneralSecurityException;

public class ex2 extends uv2<jv2, r03> {
    public ex2(Class<jv2> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public jv2 getPrimitive(r03 key) throws GeneralSecurityException {
        throw new GeneralSecurityException("AES-GCM-SIV is not available");
    }
}
