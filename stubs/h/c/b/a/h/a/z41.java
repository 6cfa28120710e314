// Stand-in for the ads SDK's listener action (not served).
package h.c.b.a.h.a;

public interface z41<T> {
    void a(T listener);
}
