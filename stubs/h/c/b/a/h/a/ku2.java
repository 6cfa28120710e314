// Stand-in for the ads SDK's future callback (not served).
package h.c.b.a.h.a;

public interface ku2<V> {
    void a(V value);

    void b(Throwable error);
}
