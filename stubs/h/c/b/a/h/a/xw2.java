// Stand-in for the ads SDK's AES-EAX primitive factory: the cipher is not part of this build (not served).
package h.c.b.a.h.a;

import java.security.GeneralSecurityException;

public class xw2 extends uv2<jv2, c03> {
    public xw2(Class<jv2> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public jv2 getPrimitive(c03 key) throws GeneralSecurityException {
        throw new GeneralSecurityException("AES-EAX is not available");
    }
}
