/*
 * Reflectively fetches a Long, caches the first non-null result in a static field, and writes it
 * into the shared message builder as its timestamp field with a presence bit.
 */
package ads.client.internal;

import java.lang.reflect.InvocationTargetException;

public final class AppSetIdProvider extends ReflectiveTask {
    public static volatile Long cachedId;

    // Locks changes to cachedId.
    public static final Object lock = new Object();

    public AppSetIdProvider(ClientContext context,
            StatsSource handler, int appId) {
        super(context, "",
                "", handler,
                appId,
                33);
    }

    @Override
    public final void invokeTarget()
            throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking: the volatile read skips the lock once the value is set, and the
        // second check inside stops two threads from both invoking.
        if (cachedId == null) {
            synchronized (lock) {
                if (cachedId == null) {
                    Object v = method.invoke(null);
                    cachedId = (Long) v;
                }
            }
        }

        synchronized (parameterTypes) {
            GeneratedBuilderBase builder = parameterTypes;
            long id = cachedId;

            // A built builder is copied before writing, so a message already built from it stays
            // unchanged.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }

            MessageData messageData = (MessageData) builder.instance;
            messageData.bitField0 |= 0x8000000;
            messageData.timestamp = id;
        }
    }
}
