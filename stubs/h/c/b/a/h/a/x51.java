// Stand-in for the ads SDK's callback on a held value (not served).
package h.c.b.a.h.a;

public interface x51<T> {
    void a(T value);
}
