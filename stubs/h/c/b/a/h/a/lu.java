// Stand-in for the ads SDK's flag: a name and the value it has when nothing sets it (not served).
package h.c.b.a.h.a;

public class lu<T> {
    public final String name;
    public final T defaultValue;

    public lu(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
