// Stand-in for the ads SDK's flag store: holds the values set for flags; a flag nobody set has its default (not served).
package h.c.b.a.h.a;

public class su {
    private final java.util.Map<lu<?>, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T a(lu<T> flag) {
        Object value = values.get(flag);
        return value != null ? (T) value : flag.defaultValue;
    }

    public <T> void set(lu<T> flag, T value) {
        values.put(flag, value);
    }
}
