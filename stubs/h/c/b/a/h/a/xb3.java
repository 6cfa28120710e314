// Stand-in for the ads SDK's provider (not served).
package h.c.b.a.h.a;

public interface xb3<T> {
    T a();
}
