// Stand-in for the ads SDK's generated message builder base: edits a private copy of the message (made by g() once the message was built), j() builds (not served).
package h.c.b.a.h.a;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class y63<M extends b73<M, B>, B extends y63<M, B>> {
    public final M defaultInstance;
    public M g;
    public boolean h_4;

    @SuppressWarnings("unchecked")
    public y63(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.g = (M) defaultInstance.p(4, null, null);
        this.h_4 = false;
    }

    /** Replaces the built message with a fresh copy, so the built one stays as it was. */
    @SuppressWarnings("unchecked")
    public void g() {
        M copy = (M) g.p(4, null, null);
        for (Class<?> type = g.getClass(); type != null && type != b73.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(copy, field.get(g));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        g = copy;
    }

    public M j() {
        h_4 = true;
        return g;
    }
}
