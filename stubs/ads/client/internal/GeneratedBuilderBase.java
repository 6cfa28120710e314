// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): the builder base.
package ads.client.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class GeneratedBuilderBase<M, B> {
    public M instance;
    /** True once the message may be shared: the next write copies it first. */
    public boolean isBuilt;

    protected GeneratedBuilderBase(M defaultInstance) {
        this.instance = defaultInstance;
        this.isBuilt = true;
    }

    /** Replaces the message by a copy of its fields. */
    public void copyOnWrite() {
        try {
            Class<?> type = instance.getClass();
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(instance));
                    }
                }
            }
            instance = (M) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public M build() {
        isBuilt = true;
        return instance;
    }
}
