// Stand-in for the ads SDK's player event action (not served).
package h.c.b.a.h.a;

public interface b9 {
    void a(Object listener);
}
