// Stand-in for the ads SDK's signal contributor (not served).
package h.c.b.a.h.a;

public interface q62<T> {
    void a(T target);
}
