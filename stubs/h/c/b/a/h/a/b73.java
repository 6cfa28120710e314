// Stand-in for the ads SDK's generated message base: the default instances by class, and one dispatch method p(operation) (1 is-initialised, 3 schema info, 4 new instance, 5 new builder, 6 default instance) (not served); under its obfuscated name the one stand-in is ads.client.internal.ProtoMessage (zzb = its defaultInstances, p = its dispatch).
package h.c.b.a.h.a;

import java.util.Map;

import ads.client.internal.ProtoMessage;

public abstract class b73<M extends b73<M, B>, B extends y63<M, B>> extends ProtoMessage<M, B> implements g83 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<Object, b73<?, ?>> zzb = (Map) defaultInstances;

    public abstract Object p(int method, Object a, Object b);

    @Override
    public Object dispatch(int method, Object arg1, Object arg2) {
        return p(method, arg1, arg2);
    }

    @SuppressWarnings("unchecked")
    public B l() {
        return (B) p(5, null, null);
    }

    /**
     * Parses a message from bytes. The messages carry no schema to read fields with, so only an
     * empty byte string (every field at its default) can be read; other input is rejected.
     */
    @SuppressWarnings("unchecked")
    public static <T extends b73<T, ?>> T k(T defaultInstance, a63 bytes, o63 registry) {
        if (bytes.k() != 0) {
            throw new IllegalArgumentException("No schema to parse " + defaultInstance.getClass().getName());
        }
        return (T) defaultInstance.p(4, null, null);
    }
}
