// Stand-in for the ads SDK's flag: the value it has when nothing sets it (not served).
package h.c.b.a.h.a;

public class lu<T> {
    public final T defaultValue;

    public lu(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
