// Stand-in for the ads SDK's factory (not served).
package h.c.b.a.h.a;

public interface ob3<T> extends xb3<T> {
}
