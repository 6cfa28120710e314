// Stand-in for the ads SDK's key manager base: key type url a(), key material type g(), validation c(key), parsing b(bytes), key factory f(), and the primitive factories (not served).
package h.c.b.a.h.a;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public abstract class vv2<K extends g83> {
    public final Class<K> keyClass;
    public final List<uv2<?, K>> factories;

    @SafeVarargs
    public vv2(Class<K> keyClass, uv2<?, K>... factories) {
        this.keyClass = keyClass;
        this.factories = Arrays.asList(factories);
    }

    public abstract String a();

    public abstract int g();

    public abstract void c(K key) throws GeneralSecurityException;

    public abstract K b(a63 bytes);

    public abstract tv2<?, K> f();
}
