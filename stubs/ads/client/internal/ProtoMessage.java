// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): the message base.
package ads.client.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage<M, B> {
    /** Each message class's default instance, registered by the class itself. */
    public static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

    /** 1: initialised flag, 3: schema, 4: new message, 5: new builder, 6: default instance. */
    public abstract Object dispatch(int method, Object arg1, Object arg2);
}
