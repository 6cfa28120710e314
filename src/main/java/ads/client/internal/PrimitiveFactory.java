/*
 * Base for factories that turn a KeyT key into a PrimitiveT primitive, recording the class of
 * primitive they produce.
 */
package ads.client.internal;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory<PrimitiveT, KeyT> {
    public final Class<PrimitiveT> primitiveClass;

    public PrimitiveFactory(Class<PrimitiveT> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract PrimitiveT getPrimitive(KeyT key) throws GeneralSecurityException;
}
